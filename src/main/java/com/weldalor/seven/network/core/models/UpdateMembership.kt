package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A membership update; only the induction date is sent.
 */
@JsonApi(type = "memberships")
data class UpdateMembership(
    @Json(name = "inducted_at") var inductedAt: Date? = null
) : Resource(), Serializable
