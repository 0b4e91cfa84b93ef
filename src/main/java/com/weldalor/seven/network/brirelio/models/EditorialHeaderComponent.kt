package com.weldalor.seven.network.brirelio.models

import com.squareup.moshi.Json

/**
 * The "EditorialHeader" component of a CMS page.
 */
class EditorialHeaderComponent(
    @Json(name = "title") val title: Value? = null,
    @Json(name = "subtitle") val subtitle: Value? = null,
    @Json(name = "author") val author: Value? = null,
    @Json(name = "date") val date: Value? = null
) : BrirelioComponent()
