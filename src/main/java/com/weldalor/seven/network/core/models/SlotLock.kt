package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A hold on a table slot while the member completes the booking.
 */
@JsonApi(type = "table_locks")
data class SlotLock(
    @Json(name = "executed_at") var executedAt: String? = null,
    @Json(name = "party_size") var partySize: Int? = null,
    @Json(name = "restaurant") var restaurant: HasOne<Venue>? = null,
    @Json(name = "expires_at") var expiresAt: Date? = null
) : Resource(), Serializable
