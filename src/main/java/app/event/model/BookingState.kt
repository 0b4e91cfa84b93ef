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
    CANCELLED
}
