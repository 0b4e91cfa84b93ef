package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A hotel of the group.
 */
@JsonApi(type = "hotels")
data class Hotel(
    @Json(name = "name") var name: String? = null,
    @Json(name = "booking_url") var bookingUrl: String? = null
) : Resource(), Serializable
