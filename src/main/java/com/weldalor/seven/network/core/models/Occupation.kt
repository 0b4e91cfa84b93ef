package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * An occupation a member can pick.
 */
@JsonApi(type = "occupations")
data class Occupation(
    @Json(name = "name") var name: String? = null
) : Resource(), Serializable
