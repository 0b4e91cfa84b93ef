package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * One push topic of the member's device: whether it is on, the marketing tag that marks it, and
 * the e-mail opt-in of the member's communication preferences that goes with it (if any).
 */
@JsonApi(type = "device_notification_preferences")
data class DeviceNotificationPreferences(
    @Json(name = "title") var title: String? = null,
    @Json(name = "description") var description: String? = null,
    @Json(name = "enabled") var enabled: Boolean = false,
    @Json(name = "marketing_cloud") var marketingCloud: MarketingCloud = MarketingCloud(),
    @Json(name = "email_opt_in") var emailOptIn: String? = null
) : Resource(), Serializable
