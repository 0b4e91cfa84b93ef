package com.weldalor.seven.network.brirelio.models

import com.squareup.moshi.Json

/**
 * The "Hero" component of a CMS page.
 */
class HeroComponent(
    @Json(name = "image") val image: Value? = null
) : BrirelioComponent()
