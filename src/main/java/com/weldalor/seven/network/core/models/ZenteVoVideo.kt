package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A video of a digital house section.
 */
@JsonApi(type = "zentevo_videos")
data class ZenteVoVideo(
    @Json(name = "title") var title: String? = null,
    @Json(name = "url") var url: String? = null
) : Resource(), Serializable
