package com.weldalor.seven.network.vimeo.model

import com.squareup.moshi.Json

/**
 * The player configuration of a video.
 */
data class VimeoResponse(
    @Json(name = "request") val request: Request? = null
)
