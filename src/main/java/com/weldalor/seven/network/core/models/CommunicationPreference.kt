package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * The member's marketing opt-ins.
 */
@JsonApi(type = "communication_preferences")
data class CommunicationPreference(
    @Json(name = "house_seven_opt_in") var houseSevenOptIn: Boolean? = null,
    @Json(name = "members_update_opt_in") var membersUpdateOptIn: Boolean? = null,
    @Json(name = "members_affiliates_opt_in") var membersAffiliatesOptIn: Boolean? = null
) : Resource(), Serializable
