package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A member's check-in at a venue (the account's latest), with the availability they show there.
 */
@JsonApi(type = "attendances")
data class Attendance(
    @Json(name = "created_at") var createdAt: Date? = null,
    @Json(name = "first_visit") var firstVisit: Boolean? = null,
    @Json(name = "venue") var venueResource: HasOne<Venue>? = null,
    @Json(name = "availability_status") var availabilityStatus: String? = null,
    @Json(name = "profile") var profileResource: HasOne<Profile>? = null
) : Resource(), Serializable
