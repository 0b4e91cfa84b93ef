package com.weldalor.seven.network.brirelio.models

import com.squareup.moshi.Json

/**
 * The "brirelio" member of a CMS reply: the page route asked for.
 */
data class BrireLio(
    @Json(name = "route") val route: BrirelioRoute? = null
)
