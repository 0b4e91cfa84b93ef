package app.booking.list;

import app.bookings.adapter.CollapsibleMonthAdapterItem;
import app.bookings.adapter.EventBookingAdapterItem;
import app.bookings.adapter.RoomBookingAdapterItem;
import app.bookings.adapter.TableBookingAdapterItem;

/** Taps on the rows of the member's bookings list (BookingListAdapter). */
public interface BookingListClickListener {
    void onEventBookingClick(EventBookingAdapterItem item);

    void onRoomBookingClick(RoomBookingAdapterItem item);

    void onTableBookingClick(TableBookingAdapterItem item);

    void onCollapsibleMonthClick(CollapsibleMonthAdapterItem item);

    /** The button of the list's empty row. */
    void onEmptyActionClick();
}
