/*
 * Unchanging row data for one room booking: display strings plus the RoomBooking they describe.
 * The key is the booking id, while equality and hash cover all six fields, so items sharing a key
 * may still differ.
 */
package app.bookings.adapter;

import com.weldalor.seven.network.core.models.RoomBooking;

import kotlin.jvm.internal.Intrinsics;

public final class RoomBookingAdapterItem extends BookingAdapterItem {
    public final String hotelName;
    public final String dateAndTime;
    public final String roomName;
    public final String imageUrl;
    public final RoomBooking roomBooking;
    /**
     * RoomBookingViewHolder shows this text as-is in the status label, and there is no separate
     * visibility flag as in the event item.
     */
    public final String statusLabel;

    public RoomBookingAdapterItem(String hotelName, String dateAndTime, String roomName, String imageUrl,
            RoomBooking roomBooking, String statusLabel) {
        super(BookingItemType.ROOM_BOOKING);
        this.hotelName = hotelName;
        this.dateAndTime = dateAndTime;
        this.roomName = roomName;
        this.imageUrl = imageUrl;
        this.roomBooking = roomBooking;
        this.statusLabel = statusLabel;
    }

    /**
     * This requires a non-null roomBooking, because a null one throws here.
     */
    @Override
    public Object getKey() {
        return roomBooking.getId();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoomBookingAdapterItem)) {
            return false;
        }
        // The comparisons are null-safe through Intrinsics.areEqual, run in declaration order, and
        // stop at the first field that differs.
        RoomBookingAdapterItem other = (RoomBookingAdapterItem) o;
        if (!Intrinsics.areEqual(hotelName, other.hotelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(dateAndTime, other.dateAndTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(roomName, other.roomName)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(roomBooking, other.roomBooking)) {
            return false;
        }
        if (!Intrinsics.areEqual(statusLabel, other.statusLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this requires all six fields to be non-null. hotelName's hash is scaled
        // by 31^5, while statusLabel's is added last without scaling, so statusLabel hash 7 with
        // all others 0 gives 7. Overflow wraps.
        int result = hotelName.hashCode() * 31;
        result = (dateAndTime.hashCode() + result) * 31;
        result = (roomName.hashCode() + result) * 31;
        result = (imageUrl.hashCode() + result) * 31;
        result = (roomBooking.hashCode() + result) * 31;
        return statusLabel.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("RoomBookingAdapterItem(hotelName=").append(hotelName).append(", dateAndTime=")
                .append(dateAndTime).append(", roomName=").append(roomName).append(", imageUrl=").append(imageUrl)
                .append(", roomBooking=").append(roomBooking).append(", statusLabel=").append(statusLabel)
                .append(')').toString();
    }
}
