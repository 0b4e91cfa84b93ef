package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * An account attributes update.
 */
@JsonApi(type = "accounts")
data class AccountUpdate(
    @Json(name = "phone_number") var phoneNumber: String? = null,
    @Json(name = "terms_conditions_consent") var termsConditionsConsent: Boolean? = null
) : Resource(), Serializable {
    /** The member's answer to the analytics question (sent only when set). */
    @field:Json(name = "analytics_consent") var analyticsConsent: Boolean? = null
}
