package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A card payment form: the key card details are encrypted with, and its fields.
 */
@JsonApi(type = "forms")
data class Form(
    @Json(name = "public_key") var publicKey: String? = null,
    @Json(name = "payment_form_fields") var paymentFormFields: List<PaymentFormFields>? = null
) : Resource(), Serializable
