package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A feature flag of an account.
 */
@JsonApi(type = "features")
data class Feature(
    @Json(name = "name") var name: String? = null,
    @Json(name = "enabled") var enabled: Boolean = false
) : Resource(), Serializable
