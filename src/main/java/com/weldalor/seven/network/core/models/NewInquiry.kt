package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A member inquiry to be sent.
 */
@JsonApi(type = "inquiries")
data class NewInquiry(
    @Json(name = "inquiry_type") var inquiryType: String? = null,
    @Json(name = "reason") var reason: String? = null,
    @Json(name = "details") var details: String? = null,
    @Json(name = "contact_name") var contactName: String? = null,
    @Json(name = "contact_phone") var contactPhone: String? = null
) : Resource(), Serializable
