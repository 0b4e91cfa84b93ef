package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A translated name and description of an event.
 */
@JsonApi(type = "event_translations")
data class EventsTranslation(
    @Json(name = "locale") var locale: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "description") var description: String? = null
) : Resource(), Serializable
