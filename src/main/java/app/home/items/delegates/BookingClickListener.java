/*
 * Callback contract for booking taps: a see-all action plus one method per booking kind (room,
 * event and table), each given the tapped item.
 */
package app.home.items.delegates;

import app.bookings.adapter.EventBookingAdapterItem;
import app.bookings.adapter.TableBookingAdapterItem;

import com.weldalor.seven.network.core.models.RoomBooking;

public interface BookingClickListener {

    void onSeeAllClick();

    void onRoomBookingClick(RoomBooking item);

    void onEventBookingClick(EventBookingAdapterItem item);

    void onTableBookingClick(TableBookingAdapterItem item);
}
