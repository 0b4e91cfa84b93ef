package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * The free slots of a restaurant on a date.
 */
@JsonApi(type = "table_availabilities")
data class TableAvailabilities(
    @Json(name = "date") var date: String? = null,
    @Json(name = "party_size") var partySize: Int = 0,
    @Json(name = "times") var times: List<String>? = null,
    @Json(name = "restaurant") var restaurant: HasOne<Venue>? = null
) : Resource(), Serializable
