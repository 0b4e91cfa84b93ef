package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * Asks the server to send an email verification link.
 */
@JsonApi(type = "verification_links")
data class SendVerificationLink(
    @Json(name = "email") var email: String? = null
) : Resource(), Serializable
