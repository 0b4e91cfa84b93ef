/*
 * Unchanging row data for one event booking: ready-to-show strings, the EventBooking they came
 * from, and a flag for showing the booking status. The key is the booking id, while equality
 * covers all six fields, so two items with the same key can still differ in content.
 */
package app.bookings.adapter;

import com.weldalor.seven.network.core.models.EventBooking;

import kotlin.jvm.internal.Intrinsics;

public final class EventBookingAdapterItem extends BookingAdapterItem {
    public final String houseName;
    public final String eventName;
    public final String dateAndTime;
    public final String imageUrl;
    public final EventBooking eventBooking;
    /**
     * EventBookingViewHolder.bind reads this to choose VISIBLE or INVISIBLE for the status label.
     */
    public final boolean includeStatus;

    public EventBookingAdapterItem(String houseName, String eventName, String dateAndTime, String imageUrl,
            EventBooking eventBooking, boolean includeStatus) {
        super(BookingItemType.EVENT_BOOKING);
        this.houseName = houseName;
        this.eventName = eventName;
        this.dateAndTime = dateAndTime;
        this.imageUrl = imageUrl;
        this.eventBooking = eventBooking;
        this.includeStatus = includeStatus;
    }

    /**
     * This assumes eventBooking is non-null, because a null booking throws here.
     */
    @Override
    public Object getKey() {
        return eventBooking.getId();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventBookingAdapterItem)) {
            return false;
        }
        EventBookingAdapterItem other = (EventBookingAdapterItem) o;
        // Intrinsics.areEqual is null-safe, so these comparisons never throw on null fields. They
        // stop at the first mismatch.
        if (!Intrinsics.areEqual(houseName, other.houseName)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventName, other.eventName)) {
            return false;
        }
        if (!Intrinsics.areEqual(dateAndTime, other.dateAndTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventBooking, other.eventBooking)) {
            return false;
        }
        return includeStatus == other.includeStatus;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences each field, so all five objects must be non-null.
        // houseName's hash ends up multiplied by 31^5 = 28629151, and int overflow wraps silently.
        int result = houseName.hashCode() * 31;
        result = (eventName.hashCode() + result) * 31;
        result = (dateAndTime.hashCode() + result) * 31;
        result = (imageUrl.hashCode() + result) * 31;
        result = (eventBooking.hashCode() + result) * 31;
        return result + (includeStatus ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("EventBookingAdapterItem(houseName=").append(houseName).append(", eventName=")
                .append(eventName).append(", dateAndTime=").append(dateAndTime).append(", imageUrl=").append(imageUrl)
                .append(", eventBooking=").append(eventBooking).append(", includeStatus=").append(includeStatus)
                .append(')').toString();
    }
}
