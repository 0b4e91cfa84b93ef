package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.util.Date
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi

/**
 * A connection request. Sent with a message and the receiver; accepted or ignored with a reply
 * message and the new state.
 */
@JsonApi(type = "mutual_connection_requests")
data class MutualConnectionRequests(
    @Json(name = "message") override val message: String? = null,
    @Json(name = "created_at") override val createdAt: Date? = null,
    @Json(name = "state") override val state: String? = null,
    @Json(name = "reply_message") val replyMessage: String? = null,
    @Json(name = "receiver") override val receiver: HasOne<Profile> = HasOne(),
    @Json(name = "sender") override val sender: HasOne<Profile> = HasOne()
) : Connection()
