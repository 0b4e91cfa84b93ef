package app.event.model

/** A booking's booking_type on the server: a place on the waiting list or a booked place. */
enum class BookingKind {
    WAITING_LIST,
    BOOKING
}
