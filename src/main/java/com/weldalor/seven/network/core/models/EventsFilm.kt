package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * Film details of a screening event.
 */
@JsonApi(type = "films")
data class EventsFilm(
    @Json(name = "director") var director: String? = null,
    @Json(name = "cast") var cast: String? = null,
    @Json(name = "distributor") var distributor: String? = null,
    @Json(name = "year") var year: Int? = null,
    @Json(name = "running_time") var runningTime: Int? = null,
    @Json(name = "country") var country: String? = null,
    @Json(name = "certificate") var certificate: String? = null,
    @Json(name = "subtitles") var subtitles: String? = null,
    @Json(name = "language") var language: String? = null
) : Resource(), Serializable
