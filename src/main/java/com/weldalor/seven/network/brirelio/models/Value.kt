package com.weldalor.seven.network.brirelio.models

import com.squareup.moshi.Json

/**
 * A CMS field: its value as text.
 */
data class Value(@Json(name = "value") val value: String? = null)
