package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A web address the app opens after sign-in.
 */
@JsonApi(type = "redirect_urls")
data class RedirectUrl(
    @Json(name = "url") var url: String? = null
) : Resource(), Serializable
