package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * Instructor details attached to an event resource.
 */
@JsonApi(type = "resource_meta")
data class EventInstructor(
    @Json(name = "instructor") var instructor: String? = null
) : Resource(), Serializable
