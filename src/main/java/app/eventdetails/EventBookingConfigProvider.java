package app.eventdetails;

import app.event.model.BookingPhase;

import com.weldalor.seven.R;
import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.EventBooking;
import com.weldalor.seven.network.core.models.Venue;

/**
 * The booking button of an event: a member without a booking books (or joins the waiting list of
 * a full event), a member with one adds guests up to the event's guests per booking.
 */
public final class EventBookingConfigProvider implements BookingConfigProvider {

    @Override
    public BookingConfig createConfig(Event event, Venue venue, BookingPhase bookingStatus, EventBooking eventBooking) {
        int maxGuests = event.getMaxGuestsPerBooking();
        if (eventBooking != null) {
            Integer guests = eventBooking.getNumberOfGuests();
            return new BookingConfig(guests == null ? 0 : guests, maxGuests, true,
                    R.string.explore_events_event_add_to_booking_cta);
        }
        int resString = bookingStatus == BookingPhase.WAITING_LIST
                ? R.string.explore_events_event_waiting_cta : R.string.explore_cinema_event_buy_tickets_cta;
        return new BookingConfig(0, maxGuests, false, resString);
    }

    /**
     * Open while the event takes bookings (or waiting-list places); a member with a booking only
     * while guests can still be added to it.
     */
    @Override
    public boolean isBookable(BookingConfig config, Event event, EventBooking eventBooking) {
        boolean open = "IS_BOOKABLE".equals(event.getBookable()) || "WAITING_LIST".equals(event.getBookable());
        if (eventBooking == null) {
            return open;
        }
        return open && config.currentTicketsCount < config.maxAvailableTickets;
    }
}
