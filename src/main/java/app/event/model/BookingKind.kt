package app.event.model

/** A booking's booking_type on the server: a place on the waiting list or a booked place. */
enum class BookingKind {
    WAITING_LIST,
    BOOKING;

    /** The names the event status screen gives the kinds: a waiting-list place, a guest-list place. */
    companion object {
        @JvmField val WAITLIST = WAITING_LIST
        @JvmField val GUESTLIST = BOOKING

        /** The kind of a booking_type value, which a booking may lack. */
        fun valueOf(value: String?): BookingKind = BookingKind.valueOf(value ?: "")
    }
}
