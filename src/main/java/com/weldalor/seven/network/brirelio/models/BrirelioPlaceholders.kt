package com.weldalor.seven.network.brirelio.models

import com.squareup.moshi.Json

/**
 * The placeholders of a CMS page, each a list of components in display order.
 */
data class BrirelioPlaceholders(
    @Json(name = "digital-house-main") val digitalHouseMain: List<BrirelioComponent>? = null
)
