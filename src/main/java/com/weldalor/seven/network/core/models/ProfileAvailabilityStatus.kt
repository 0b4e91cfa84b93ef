package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A status a member can show on their profile.
 */
@JsonApi(type = "profile_availability_statuses")
data class ProfileAvailabilityStatus(
    @Json(name = "name") var name: String? = null,
    @Json(name = "description") var description: String? = null
) : Resource(), Serializable
