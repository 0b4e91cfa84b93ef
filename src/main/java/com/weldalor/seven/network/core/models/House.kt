package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * The house a venue belongs to, with its artwork.
 */
@JsonApi(type = "houses")
data class House(
    @Json(name = "name") var name: String? = null,
    @Json(name = "house_image_set") var houseImageSet: ImageSet? = null
) : Resource(), Serializable
