package app.event.model

/**
 * A booking's state on the server. CONFIRMED and UNCONFIRMED hold a place (or a waiting-list
 * place, by the booking's kind); HELD and PENDING wait for payment.
 */
enum class BookingState {
    CONFIRMED,
    UNCONFIRMED,
    HELD,
    PENDING,
    WAITING,
    FAILED,
    CANCELLED;

    /** The names the event status screen gives the booked and held states. */
    companion object {
        @JvmField val BOOKED = CONFIRMED
        @JvmField val BOOKED_NO_VENUE_COMMS = UNCONFIRMED
        @JvmField val AN_ERROR = HELD
        @JvmField val QUEUED = PENDING
    }
}
