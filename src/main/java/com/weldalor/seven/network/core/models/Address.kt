package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * A postal address as the server sends it inside venues and accounts.
 */
data class Address(
    @Json(name = "lines") var lines: List<String?>? = null,
    @Json(name = "locality") var locality: String? = null,
    @Json(name = "region") var region: String? = null,
    @Json(name = "postal_code") var postalCode: String? = null,
    @Json(name = "country") var country: String? = null
) : Serializable
