/*
 * Turns a list of network events into list rows for an on-demand section: one header, then one
 * carousel group holding a digital item per event. Venue time zones come from the supplied venue
 * list, looked up by each event's venue relationship id, and are used only to format the start
 * date.
 */
package app.events.items;

import app.base.ListItem;
import app.preferences.housepreferences.ReadOnlyVenueList;
import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.Images;
import com.weldalor.seven.network.core.models.Venue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import moe.banana.jsonapi2.HasOne;
import moe.banana.jsonapi2.ResourceIdentifier;

public final class EventItemFactory {

    public static final List<ListItem> buildEventItems(List<Event> events,
                                                 ReadOnlyVenueList venues) {
        // Empty input gives null rather than an empty list, so callers must check for null. A null
        // list throws here.
        if (events.isEmpty()) {
            return null;
        }

        final List<ListItem> items = new ArrayList<>();

        // The trailing true is the header's onDemand flag, which makes its see-all control
        // visible.
        items.add(new OnDemandHeaderItem(
                R.string.event_member_events_on_demand,
            R.string.event_member_events_on_demand_description,
                true));

        // Initial capacity comes from the helper given the events and 10; it only sizes the list.
        final ArrayList<DigitalEventItem> eventItems = new ArrayList<>(
                OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(events, 10));

        for (Event event : events) {
            String id = event.getId();
            String name = event.getName();
            Date startsAt = event.getStartsAt();
            String formattedDate;
            // Without a start date the subtitle is an empty string and no venue lookup happens.
            if (startsAt == null) {
                formattedDate = "";
            } else {
                HasOne<Venue> venueRef = event.getVenue();
                // Any missing link in the venue chain (no relationship, no identifier) passes null
                // to findById, and a venue that is not found leaves the zone null for the
                // formatter.
                ResourceIdentifier identifier = venueRef != null ? venueRef.get() : null;
                Venue venue = venues.findById(identifier != null ? identifier.getId() : null);
                formattedDate = OnboardingHousePreferencesViewController.DefaultImpls.formatDateInZone(startsAt,
                        venue != null ? venue.getTimeZone() : null);
            }

            Images images = event.getImages();
            String imageUrl = images != null ? images.getLarge() : null;
            Boolean featured = event.getFeatured();
            // A null featured flag counts as false. Items keep the input order.
            eventItems.add(new DigitalEventItem(id, name, formattedDate, R.string.event_digital_event, imageUrl, featured != null ? featured.booleanValue() : false));
        }

        // A non-empty input therefore always yields exactly two rows: the header, then the group.
        items.add(new EventGroupAdapterItem(eventItems));

        return items;
    }
}
