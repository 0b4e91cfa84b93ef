package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A category events are filtered by.
 */
@JsonApi(type = "event_categories")
data class EventCategory(
    @Json(name = "name") var name: String? = null,
    @Json(name = "code") var code: String? = null,
    @Json(name = "event_types") var eventTypes: List<String>? = null,
    @Json(name = "icon") var icon: Icon? = null
) : Resource(), Serializable
