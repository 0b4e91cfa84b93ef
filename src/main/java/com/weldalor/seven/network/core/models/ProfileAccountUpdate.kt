package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * An account phone number update sent with a profile change.
 */
@JsonApi(type = "accounts")
data class ProfileAccountUpdate(
    @Json(name = "phone_number") var phoneNumber: String? = null
) : Resource(), Serializable
