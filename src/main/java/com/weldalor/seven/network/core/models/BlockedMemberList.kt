package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.HasMany
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * Members blocked by the signed-in member. Sent with member_id to block that member, or with
 * action "unblock" as well to unblock them.
 */
@JsonApi(type = "blocked_members")
data class BlockedMemberList(
    @Json(name = "name") var name: String? = null,
    @Json(name = "action") var action: String? = null,
    @Json(name = "member_id") var memberId: String? = null,
    @Json(name = "members") var members: HasMany<Profile>? = null
) : Resource(), Serializable {

    /** The profile ids of the blocked members, or null when the list came without members. */
    val blockedMembers: List<String>?
        get() = members?.get()?.map { it.id }
}
