package com.weldalor.seven.network.core

import com.squareup.moshi.Json

/**
 * The body of a failed core API reply: a JSON:API document holding only "errors".
 */
data class ErrorResponse(
    @Json(name = "errors") val errors: List<ErrorDetail>? = null
)

/**
 * One JSON:API error object. code is the server's error code (e.g. "TABLES_LOCK_ERROR"), detail
 * the text shown to the member.
 */
data class ErrorDetail(
    @Json(name = "status") val status: String? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "detail") val detail: String? = null
)
