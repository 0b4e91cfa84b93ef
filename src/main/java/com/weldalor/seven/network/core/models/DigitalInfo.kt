package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Where a digital event is streamed.
 */
data class DigitalInfo(
    @Json(name = "embed_url") var embedUrl: String? = null,
    @Json(name = "platform") var platform: String? = null
) : Serializable
