package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * Push settings of this device.
 */
@JsonApi(type = "device_notification_preferences")
data class DeviceNotificationPreferences(
    @Json(name = "enabled") var enabled: Boolean = false,
    @Json(name = "marketing_cloud") var marketingCloud: List<MarketingCloud>? = null
) : Resource(), Serializable
