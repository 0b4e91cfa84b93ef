package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/** A new profile photo, as a data URL (data:image/...;base64,...). */
@JsonApi(type = "profile_images")
data class ProfileImage(
    @Json(name = "image") var image: String? = null
) : Resource(), Serializable
