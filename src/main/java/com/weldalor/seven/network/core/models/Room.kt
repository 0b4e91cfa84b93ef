package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A hotel room.
 */
@JsonApi(type = "rooms")
data class Room(
    @Json(name = "name") var name: String? = null
) : Resource(), Serializable
