package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.util.Date
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi

/**
 * An accepted connection between the signed-in member and another member.
 */
@JsonApi(type = "mutual_connections")
data class MutualConnections(
    @Json(name = "message") override val message: String? = null,
    @Json(name = "created_at") override val createdAt: Date? = null,
    @Json(name = "state") override val state: String? = null,
    @Json(name = "sender") override val sender: HasOne<Profile> = HasOne(),
    @Json(name = "receiver") override val receiver: HasOne<Profile> = HasOne()
) : Connection()
