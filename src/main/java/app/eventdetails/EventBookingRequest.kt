/*
 * Immutable data for one event booking; the price currency and booking id may be null.
 */
package app.eventdetails

data class EventBookingRequest(
    val eventId: String,
    val eventName: String,
    val eventType: String,
    val eventPrice: Int,
    val eventPriceCurrency: String?,
    val numberOfTickets: Int,
    val newTickets: Int,
    val bookingId: String?
) {
    companion object {}
}
