/*
 * Maps a member profile resource of the JSON:API type "profiles". Plain attributes such as names,
 * social handles and URLs are ordinary fields. Account, interests, mutual connections and
 * connection requests arrive as relationships instead. Each getter looks its relationship up in
 * the document the profile was parsed from, so what it returns depends on what that document
 * holds.
 */
package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date
import moe.banana.jsonapi2.HasMany
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A member's public profile. Interests and the mutual connections with the signed-in member are
 * relationships, resolved through the document the profile came in.
 */
@JsonApi(type = "profiles")
data class Profile(
    @Json(name = "first_name") var firstName: String? = null,
    @Json(name = "last_name") var lastName: String? = null,
    @Json(name = "image_url") var imageUrl: String? = null,
    @Json(name = "occupation") var occupation: String? = null,
    @Json(name = "industry") var industry: String? = null,
    @Json(name = "ask_me_about") var askMeAbout: String? = null,
    @Json(name = "bio") var bio: String? = null,
    @Json(name = "bio_question") var bioQuestion: String? = null,
    @Json(name = "city") var city: String? = null,
    @Json(name = "pronouns") var pronouns: List<String>? = null,
    @Json(name = "instagram_handle") var instagramHandle: String? = null,
    @Json(name = "twitter_handle") var twitterHandle: String? = null,
    @Json(name = "linked_in_handle") var linkedInHandle: String? = null,
    @Json(name = "spotify_handle") var spotifyHandle: String? = null,
    @Json(name = "youtube_handle") var youtubeHandle: String? = null,
    @Json(name = "instagram_url") var instagramUrl: String? = null,
    @Json(name = "twitter_url") var twitterUrl: String? = null,
    @Json(name = "linked_in_url") var linkedInUrl: String? = null,
    @Json(name = "spotify_url") var spotifyUrl: String? = null,
    @Json(name = "youtube_url") var youtubeUrl: String? = null,
    @Json(name = "website") var website: String? = null,
    @Json(name = "socials_opt_in") var socialsOptIn: Boolean = false,
    @Json(name = "staff") var isStaff: Boolean = false,
    @Json(name = "confirmed_at") var confirmedAt: Date? = null,
    @Json(name = "account") var accountResource: HasOne<Account>? = null,
    @Json(name = "interests") var interestsResource: HasMany<Interest>? = null,
    @Json(name = "mutual_connections") var mutualConnectionsResource: HasMany<MutualConnections>? = null,
    @Json(name = "mutual_connection_requests") var mutualConnectionRequestResource: HasMany<MutualConnectionRequests>? = null
) : Resource(), Serializable {

    // The linked account, looked up in the profile's document; null when the profile has no
    // account relationship, so callers must handle a missing account.
    val account: Account?
        get() = accountResource?.get(document)

    // Interests resolved from the document; an absent relationship gives an empty list rather than
    // null, so callers can iterate without a null check.
    val interests: List<Interest>
        get() = interestsResource?.get(document) ?: emptyList()

    // Accepted connections from the document, empty when the relationship is absent; each element
    // is a Connection, so getValidConnectionId can test whether a given member is one of its two
    // sides.
    val mutualConnections: List<MutualConnections>
        get() = mutualConnectionsResource?.get(document) ?: emptyList()

    // Connection requests resolved from the document, empty when the relationship is absent; each
    // also carries its reply message and state, and getValidConnectionId applies to it as well.
    val mutualConnectionRequest: List<MutualConnectionRequests>
        get() = mutualConnectionRequestResource?.get(document) ?: emptyList()
}
