package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * An event booking to create or update: its guests, card and event.
 */
@JsonApi(type = "bookings")
data class NewEventBooking(
    @Json(name = "guests") var guests: List<Guests>? = null,
    @Json(name = "card") var card: HasOne<Card>? = null,
    @Json(name = "event") var event: HasOne<Event>? = null
) : Resource(), Serializable
