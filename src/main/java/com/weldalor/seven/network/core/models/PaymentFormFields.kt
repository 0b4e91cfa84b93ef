package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * One field of a payment form.
 */
data class PaymentFormFields(
    @Json(name = "name") var name: String? = null,
    @Json(name = "label") var label: String? = null,
    @Json(name = "type") var type: String? = null
) : Serializable
