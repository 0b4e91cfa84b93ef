package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Why a booking failed: a code such as a payment decline, and a message.
 */
data class Failure(
    @Json(name = "code") var code: String? = null,
    @Json(name = "message") var message: String? = null
) : Serializable
