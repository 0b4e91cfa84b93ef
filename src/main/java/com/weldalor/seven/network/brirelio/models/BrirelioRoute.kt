package com.weldalor.seven.network.brirelio.models

import com.squareup.moshi.Json

/**
 * One CMS page (route): its name and placeholders.
 */
data class BrirelioRoute(
    @Json(name = "name") val name: String? = null,
    @Json(name = "placeholders") val placeholders: BrirelioPlaceholders? = null
)
