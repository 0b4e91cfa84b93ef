package com.weldalor.seven.network.brirelio.models

import com.squareup.moshi.Json

/**
 * The "EditorialFullImage" component of a CMS page.
 */
class BrirelioEditorialFullImageComponent(
    @Json(name = "image") val image: Value? = null,
    @Json(name = "caption") val caption: Value? = null,
    @Json(name = "aspectRatio") val aspectRatio: Float = 1.5f
) : BrirelioComponent()
