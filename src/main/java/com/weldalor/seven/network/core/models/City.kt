package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A city, grouped by region.
 */
@JsonApi(type = "cities")
data class City(
    @Json(name = "name") var name: String? = null,
    @Json(name = "region") var region: String? = null
) : Resource(), Serializable
