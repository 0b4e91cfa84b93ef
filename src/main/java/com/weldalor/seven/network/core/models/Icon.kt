package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * A category icon.
 */
data class Icon(
    @Json(name = "png") var png: String? = null,
    @Json(name = "svg") var svg: String? = null
) : Serializable
