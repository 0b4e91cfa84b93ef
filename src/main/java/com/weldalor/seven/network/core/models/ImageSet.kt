package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * One image in several renditions; the app reads the PNG ones.
 */
data class ImageSet(
    @JvmField @Json(name = "medium_png") var mediumPng: String? = null,
    @JvmField @Json(name = "large_png") var largePng: String? = null,
    @Json(name = "xlarge_png") @JvmField var xlargePng: String? = null
) : Serializable
