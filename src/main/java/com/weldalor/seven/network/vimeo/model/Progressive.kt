package com.weldalor.seven.network.vimeo.model

import com.squareup.moshi.Json

/**
 * One progressive file of a video.
 */
data class Progressive(
    @Json(name = "url") val url: String? = null
)
