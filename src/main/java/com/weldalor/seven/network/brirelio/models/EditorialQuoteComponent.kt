package com.weldalor.seven.network.brirelio.models

import com.squareup.moshi.Json

/**
 * The "EditorialQuote" component of a CMS page.
 */
class EditorialQuoteComponent(
    @Json(name = "quote") val quote: Value? = null
) : BrirelioComponent()
