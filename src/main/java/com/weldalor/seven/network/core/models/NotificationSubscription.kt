package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A reminder subscription for an event.
 */
@JsonApi(type = "notification_subscriptions")
data class NotificationSubscription(
    @Json(name = "action") var action: String? = null,
    @Json(name = "event") var event: HasOne<Event>? = null
) : Resource(), Serializable
