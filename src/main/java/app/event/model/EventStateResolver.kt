package app.event.model

import app.extensions.isHappeningNow
import app.extensions.isLiveStream
import app.extensions.isPast
import com.weldalor.seven.network.core.models.Event
import com.weldalor.seven.network.core.models.Venue
import java.util.Date

/**
 * Works out an event's booking phase from what the server says of it: a live stream under way is
 * live now, an event whose booking opens later shows the opening date, and an open event is open
 * for booking while it is bookable ("IS_BOOKABLE"), on a waiting list ("WAITING_LIST") or else
 * fully booked. A past event, or one not open for booking, has no phase.
 */
class EventStateResolver {

    fun getStatus(event: Event, venue: Venue?): BookingPhase? {
        if (event.isLiveStream() && event.isHappeningNow) {
            return BookingPhase.LIVE_NOW
        }
        if (event.isPast()) {
            return null
        }
        val opensAt = event.openForBookingAt
        if (opensAt != null && opensAt.after(Date())) {
            return BookingPhase.BOOKING_OPENS_DATE
        }
        if (event.state == "CLOSED_FOR_BOOKING") {
            return null
        }
        return when (event.bookable) {
            "IS_BOOKABLE" -> BookingPhase.OPEN_FOR_BOOKING
            "WAITING_LIST" -> BookingPhase.WAITING_LIST
            else -> BookingPhase.FULLY_BOOKED
        }
    }
}
