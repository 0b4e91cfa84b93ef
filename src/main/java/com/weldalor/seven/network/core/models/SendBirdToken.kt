package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * An access token for the chat service.
 */
@JsonApi(type = "sendbird_tokens")
data class SendBirdToken(
    @Json(name = "token") var token: String? = null,
    @Json(name = "user_id") var userId: String? = null
) : Resource(), Serializable
