package com.weldalor.seven.network.brirelio.models

import com.squareup.moshi.Json

/**
 * The "EditorialRichText" component of a CMS page.
 */
class BrirelioEditorialRichTextComponent(
    @Json(name = "text") val text: Value? = null
) : BrirelioComponent()
