package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * The person or room an event is run by.
 */
@JsonApi(type = "resources")
data class EventResource(
    @Json(name = "name") var name: String? = null,
    @Json(name = "instructor") var instructor: String? = null,
    @Json(name = "resource_meta") var resourceMeta: HasOne<EventInstructor>? = null
) : Resource(), Serializable
