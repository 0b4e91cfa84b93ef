/*
 * Models a JSON:API "invites" resource holding a guest name, an optional status and a to-one
 * guest_list relationship to GuestList.
 */
package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

@JsonApi(type = "invites")
data class Invite(
    @Json(name = "guest_name") var guestName: String = "",
    @Json(name = "status") var status: String? = null,
    @Json(name = "guest_list") var guestList: HasOne<GuestList> = HasOne()
) : Resource(), Serializable
