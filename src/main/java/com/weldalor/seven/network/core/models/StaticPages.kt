package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A static text page such as the privacy policy.
 */
@JsonApi(type = "static_pages")
data class StaticPages(
    @Json(name = "name") var name: String? = null,
    @Json(name = "body") var body: String = "",
    @Json(name = "value") var value: String? = null
) : Resource(), Serializable
