package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * Asks for a chat access token for the signed-in member.
 */
@JsonApi(type = "sendbird_tokens")
data class SendBirdTokenRequest(
    @Json(name = "environment") var environment: String? = null
) : Resource(), Serializable
