package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Tags of a noticeboard post: a theme and a city, both optional.
 */
data class PostTags(
    @Json(name = "theme") var theme: String? = null,
    @Json(name = "city") var city: String? = null
) : Serializable
