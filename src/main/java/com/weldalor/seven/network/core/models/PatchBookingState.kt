package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A booking state change.
 */
@JsonApi(type = "bookings")
data class PatchBookingState(
    @Json(name = "state") var state: String? = null,
    @Json(name = "event") var event: HasOne<PatchBookingEventState>? = null
) : Resource(), Serializable
