package com.weldalor.seven.network.core.models.notification

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * Registers this device's push token with the server.
 */
@JsonApi(type = "device_registrations")
data class DeviceRegistration(
    @Json(name = "token") var token: String? = null,
    @Json(name = "platform") var platform: String = "android"
) : Resource(), Serializable
