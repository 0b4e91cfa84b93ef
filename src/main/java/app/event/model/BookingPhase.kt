package app.event.model

import com.weldalor.seven.R

/**
 * Where an event stands for booking, as its status label shows it: the text (resString), the
 * theme colour attribute of the text and circle (colorRes) and whether the circle shows.
 */
enum class BookingPhase(@JvmField val resString: Int, @JvmField val colorRes: Int, @JvmField val showsCircle: Boolean) {
    OPEN_FOR_BOOKING(R.string.event_status_open_for_booking, R.attr.colorInvitationAccepted, true),
    WAITING_LIST(R.string.event_status_waiting_list, R.attr.colorInvitationPending, true),
    FULLY_BOOKED(R.string.event_status_fully_booked, R.attr.colorInvitationRejected, true),
    BOOKING_OPENS_DATE(R.string.event_status_booking_opens, R.attr.colorEventLottery, false),
    LIVE_NOW(R.string.event_status_live_now, R.attr.colorInvitationRejected, true)
}
