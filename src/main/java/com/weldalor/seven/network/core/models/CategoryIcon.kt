package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * The icon of a content category.
 */
data class CategoryIcon(
    @Json(name = "png") var png: String? = null
) : Serializable
