package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A photo gallery of a digital house section.
 */
@JsonApi(type = "zentevo_photo_galleries")
data class ZenteVoPhotoGallery(
    @Json(name = "title") var title: String? = null,
    @Json(name = "images") var images: List<String>? = null
) : Resource(), Serializable
