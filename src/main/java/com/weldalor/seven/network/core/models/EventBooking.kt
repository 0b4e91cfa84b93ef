/*
 * Holds a booking of an event, parsed under the JSON:API type "bookings", with its event and venue
 * kept as relationships to resources in the same document rather than as embedded objects.
 */
package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi

/**
 * A booking of an event. state is a BookingState name ("CONFIRMED", "HELD", "WAITING"...),
 * bookingType e.g. "WAITING_LIST".
 */
@JsonApi(type = "bookings")
data class EventBooking(
    @Json(name = "state") var state: String? = null,
    @Json(name = "number_of_guests") var numberOfGuests: Int? = null,
    @Json(name = "booking_type") var bookingType: String? = null,
    @Json(name = "starts_at") override var startsAt: Date? = null,
    @Json(name = "event") var eventResource: HasOne<Event>? = null,
    @Json(name = "venue") var venue: HasOne<Venue>? = null,
    @Json(name = "failure") var failure: Failure? = null
) : Booking(), Serializable {

    /**
     * Looks the event relationship up in the document this booking was parsed from; null when the
     * booking carries no event relationship.
     */
    val event: Event?
        get() = eventResource?.get(document)
}
