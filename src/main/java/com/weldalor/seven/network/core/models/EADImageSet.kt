package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * The eat-and-drink image of a house.
 */
data class EADImageSet(
    @Json(name = "fill_crop") var fillCrop: String? = null
) : Serializable
