package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Event artwork in the sizes the server offers.
 */
data class Images(
    @Json(name = "small") var small: String? = null,
    @Json(name = "medium") var medium: String? = null,
    @Json(name = "large") var large: String? = null
) : Serializable
