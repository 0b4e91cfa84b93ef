/*
 * Carries the first, last, next and prev pagination links, each nullable so an absent link stays
 * null.
 */
package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter has Moshi's code generator produce CursorJsonAdapter for these four names.
 */
@JsonClass(generateAdapter = true)
data class Cursor(
        @Json(name = "first") var first: String? = null,
        @Json(name = "last") var last: String? = null,
        @Json(name = "next") var next: String? = null,
        @Json(name = "prev") var prev: String? = null
)
