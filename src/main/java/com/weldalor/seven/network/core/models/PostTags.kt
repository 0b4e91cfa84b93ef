package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Tags of a noticeboard post: its themes (topics) and cities, each a list that may be absent.
 */
data class PostTags(
    @JvmField @Json(name = "theme") var theme: List<String>? = null,
    @JvmField @Json(name = "city") var city: List<String>? = null
) : Serializable {
    /** One theme and one city, either absent. */
    constructor(theme: String?, city: String?) : this(theme?.let { listOf(it) }, city?.let { listOf(it) })
}
