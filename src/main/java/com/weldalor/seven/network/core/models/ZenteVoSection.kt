package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.HasMany
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A section of a digital house page.
 */
@JsonApi(type = "zentevo_sections")
data class ZenteVoSection(
    @Json(name = "title") var title: String? = null,
    @Json(name = "videos") var videos: HasMany<ZenteVoVideo>? = null,
    @Json(name = "photo_galleries") var photoGalleries: HasMany<ZenteVoPhotoGallery>? = null
) : Resource(), Serializable
