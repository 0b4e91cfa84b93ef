package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date
import moe.banana.jsonapi2.HasMany
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A roll-call post (a check-in or a noticeboard post) with its author, venues and replies.
 */
@JsonApi(type = "checkins")
data class Checkin(
    @Json(name = "status") var status: String? = null,
    @Json(name = "created_at") var createdAt: Date? = null,
    @Json(name = "profile") var profileResource: HasOne<Profile>? = null,
    @Json(name = "venues") var venueResource: HasMany<Venue>? = null,
    @Json(name = "replies") var repliesResource: HasMany<Checkin>? = null,
    @Json(name = "comment") var comment: String? = null,
    @Json(name = "tags") var tags: PostTags? = null
) : Resource(), Serializable {

    /** The post this one replies to (sent with a reply). */
    @field:Json(name = "reply_to")
    var replyToResource: HasOne<Checkin>? = null

    val profile: Profile?
        get() = profileResource?.get(document)

    val venues: List<Venue>
        get() = venueResource?.get(document) ?: emptyList()

    val replies: List<Checkin>
        get() = repliesResource?.get(document) ?: emptyList()
}
