/*
 * List row for a regular event, built from the same seven values as FeatureEventItem. It always
 * reports not featured. Id and key come from the event, while equality and hashing cover every
 * field. equals requires the exact class.
 */
package app.events.items;

import app.event.model.BookingPhase;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Event;

import java.util.Objects;

public final class ListEventItem
    implements EventListItem {

    /**
     * Mutable reference; reassigning it changes equals, hashCode, getId and getKey together.
     */
    public Event event;
    public final String venueName;
    public final String venueColor;
    public final String venueTimeZone;
    public final BookingPhase eventStatus;
    public final String categoryName;
    public final String categoryUrl;

    public ListEventItem(Event event, String venueName, String venueColor,
                         String venueTimeZone, BookingPhase eventStatus,
                         String categoryName, String categoryUrl) {
        this.event = event;
        this.venueName = venueName;
        this.venueColor = venueColor;
        this.venueTimeZone = venueTimeZone;
        this.eventStatus = eventStatus;
        this.categoryName = categoryName;
        this.categoryUrl = categoryUrl;
    }

    @Override
    public String getVenueName() {
        return this.venueName;
    }

    @Override
    public String getVenueTimeZone() {
        return this.venueTimeZone;
    }

    @Override
    public BookingPhase getEventStatus() {
        return this.eventStatus;
    }

    @Override
    public String getCategoryName() {
        return this.categoryName;
    }

    @Override
    public String getCategoryUrl() {
        return this.categoryUrl;
    }

    /**
     * Constant false, whatever the event itself says.
     */
    @Override
    public boolean isFeatured() {
        return false;
    }

    /**
     * The helper derives the URL from this item; no image is stored here.
     */
    @Override
    public String getImageUrl() {
        return OnboardingHousePreferencesViewController.DefaultImpls.getImageUrl(this);
    }

    /**
     * The key is only the event id, which is coarser than equals.
     */
    @Override
    public Object getKey() {
        return this.event.getId();
    }

    @Override
    public Event getEvent() {
        return this.event;
    }

    @Override
    public String getId() {
        return this.event.getId();
    }

    /**
     * The first differing field in declaration order returns false. Nulls are equal through
     * Objects.equals, and eventStatus is compared by reference.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ListEventItem)) {
            return false;
        } else {
            ListEventItem that = (ListEventItem) other;
            if (!Objects.equals(this.event, that.event)) {
                return false;
            } else if (!Objects.equals(this.venueName, that.venueName)) {
                return false;
            } else if (!Objects.equals(this.venueColor, that.venueColor)) {
                return false;
            } else if (!Objects.equals(this.venueTimeZone, that.venueTimeZone)) {
                return false;
            } else if (this.eventStatus != that.eventStatus) {
                return false;
            } else if (!Objects.equals(this.categoryName, that.categoryName)) {
                return false;
            } else {
                return Objects.equals(this.categoryUrl, that.categoryUrl);
            }
        }
    }

    /**
     * event, venueName, venueColor and eventStatus must be non-null or this throws. The nullable
     * time zone and category fields contribute 0, so an item with only those null hashes like
     * h·31³ after the venueTimeZone step.
     */
    @Override
    public int hashCode() {
        int result = this.event.hashCode();
        result = result * 31 + this.venueName.hashCode();
        result = result * 31 + this.venueColor.hashCode();
        result = result * 31 + (this.venueTimeZone == null ? 0 : this.venueTimeZone.hashCode());
        result = result * 31 + this.eventStatus.hashCode();
        result = result * 31 + (this.categoryName == null ? 0 : this.categoryName.hashCode());
        result = result * 31 + (this.categoryUrl == null ? 0 : this.categoryUrl.hashCode());
        return result;
    }

    /**
     * The ListEvent prefix tells it apart from FeatureEvent in output.
     */
    @Override
    public String toString() {
        return "ListEvent(event=" + this.event + ", venueName=" + this.venueName + ", venueColor=" + this.venueColor + ", venueTimeZone=" + this.venueTimeZone + ", eventStatus=" + this.eventStatus + ", categoryName=" + this.categoryName + ", categoryUrl=" + this.categoryUrl + ')';
    }
}
