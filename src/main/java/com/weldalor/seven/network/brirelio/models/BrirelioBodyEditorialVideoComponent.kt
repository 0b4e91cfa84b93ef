package com.weldalor.seven.network.brirelio.models

import com.squareup.moshi.Json

/**
 * The "BodyEditorialVideo" component of a CMS page.
 */
class BrirelioBodyEditorialVideoComponent(
    @Json(name = "video") val video: Value? = null,
    @Json(name = "layout") val layout: Value? = null
) : BrirelioComponent()
