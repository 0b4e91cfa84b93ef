package com.weldalor.seven.network.brirelio.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The single required field is read from the JSON key "brirelio".
 */
@JsonClass(generateAdapter = true)
data class BrirelioResponse(
    @Json(name = "brirelio")
    val brirelio: BrireLio
)
