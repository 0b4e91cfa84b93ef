package com.weldalor.seven.network.vimeo.model

import com.squareup.moshi.Json

/**
 * A video's files; progressive ones are plain MP4s.
 */
data class Files(
    @Json(name = "progressive") val progressive: List<Progressive>? = null
)
