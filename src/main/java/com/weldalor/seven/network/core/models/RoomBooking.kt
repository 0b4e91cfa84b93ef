package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi

/**
 * A hotel room booking.
 */
@JsonApi(type = "room_bookings")
data class RoomBooking(
    @Json(name = "starts_at") override var startsAt: Date? = null,
    @Json(name = "ends_at") var endsAt: Date? = null,
    @Json(name = "state") var state: String? = null,
    @Json(name = "room") var room: HasOne<Room>? = null,
    @Json(name = "venue") var venue: HasOne<Venue>? = null
) : Booking(), Serializable
