/*
 * Reuses the "invites" type in a second class that carries only guest_name, so its JSON holds no
 * status or guest_list.
 */
package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

@JsonApi(type = "invites")
data class InviteUpdate(
    @Json(name = "guest_name") var guestName: String = ""
) : Resource(), Serializable
