package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A report about a member.
 */
@JsonApi(type = "reports")
data class ReportMember(
    @Json(name = "reported_id") var reportedId: String? = null,
    @Json(name = "reason") var reason: String? = null,
    @Json(name = "message") var message: String? = null
) : Resource(), Serializable
