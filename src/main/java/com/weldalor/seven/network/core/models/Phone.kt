package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * A phone number with its country code, as sent with a table reservation.
 */
data class Phone(
    @Json(name = "number") var number: String? = null,
    @Json(name = "country_code") var country_code: String? = null
) : Serializable
