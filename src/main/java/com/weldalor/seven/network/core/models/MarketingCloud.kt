/*
 * Pairs a tag string with a tag_indicates_disabled flag, each mapped by Moshi under its own JSON
 * name; the flag defaults to false.
 */
package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable

data class MarketingCloud(
    @Json(name = "tag") var tag: String = "",
    @Json(name = "tag_indicates_disabled") var tag_indicates_disabled: Boolean = false
) : Serializable
