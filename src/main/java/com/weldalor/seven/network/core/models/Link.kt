/*
 * Plain Moshi-mapped value, not a JSON:API resource, pairing a description with a url; both are
 * nullable and default to empty strings.
 */
package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable

data class Link(

    @Json(name = "description") var description: String? = "",
    @Json(name = "url") var url: String? = ""

) : Serializable
