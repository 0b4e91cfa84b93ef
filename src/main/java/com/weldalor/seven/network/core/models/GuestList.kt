package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date
import moe.banana.jsonapi2.HasMany
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A member's guest list for a venue and date.
 */
@JsonApi(type = "guest_lists")
data class GuestList(
    @Json(name = "name") var name: String? = null,
    @Json(name = "date") var date: Date? = null,
    @Json(name = "description") var description: String? = null,
    @Json(name = "invites") var invitesResource: HasMany<Invite>? = null,
    @Json(name = "venue") var venueResource: HasOne<Venue>? = null
) : Resource(), Serializable {

    /** The list's venue; an empty Venue when the reply did not include it. */
    val venue: Venue
        get() = venueResource?.get(document) ?: Venue()

    val invites: List<Invite>
        get() = invitesResource?.get(document) ?: mutableListOf()
}
