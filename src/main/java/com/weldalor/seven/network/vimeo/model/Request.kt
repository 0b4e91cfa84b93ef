package com.weldalor.seven.network.vimeo.model

import com.squareup.moshi.Json

/**
 * The request part of a player configuration: the files it may play.
 */
data class Request(
    @Json(name = "files") val files: Files? = null
)
