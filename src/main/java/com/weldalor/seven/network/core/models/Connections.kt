/*
 * Maps a JSON:API resource of type connections onto the Connection base, overriding its message,
 * creation time, state and its sender and receiver profile links.
 */
package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi
import java.util.Date

/**
 * Every field defaults to null or an empty HasOne, so a resource lacking any attribute or
 * relationship still deserializes.
 */
@JsonApi(type = "connections")
data class Connections(
        @Json(name = "message") override val message: String? = null,
        @Json(name = "created_at") override val createdAt: Date? = null,
        @Json(name = "state") override val state: String? = null,
        @Json(name = "sender") override val sender: HasOne<Profile> = HasOne(),
        @Json(name = "receiver") override val receiver: HasOne<Profile> = HasOne()
) : Connection()
