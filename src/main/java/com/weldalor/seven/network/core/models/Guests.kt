package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * One guest of an event booking; the server fills in the details.
 */
data class Guests(
    @Json(name = "name") var name: String? = null
) : Serializable
