/*
 * Holds a page description plus a map of counts per venue, read and written by
 * CursorMetaJsonAdapter.
 */
package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * page is required, while countPerVenue becomes an empty map when the JSON omits it.
 */
@JsonClass(generateAdapter = true)
data class CursorMeta(
        @Json(name = "page")
        var page: Page,
        @Json(name = "count_per_venue")
        var countPerVenue: Map<String, Int> = mapOf()
)
