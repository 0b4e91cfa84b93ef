package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * The member's membership: its status (a MembershipStatus name), type (e.g. "U27"), gym
 * subscription and induction date.
 */
@JsonApi(type = "memberships")
data class Membership(
    @Json(name = "status") var status: String? = null,
    @Json(name = "membership_type") var membershipType: String? = null,
    @Json(name = "subscription_type") var subscriptionType: String? = null,
    @Json(name = "active") var isActive: Boolean = false,
    @Json(name = "active_plus") var isActivePlus: Boolean = false,
    @Json(name = "founder") var isFounder: Boolean = false,
    @Json(name = "staff") var isStaff: Boolean = false,
    @Json(name = "loyalty_id") var loyaltyId: String? = null,
    @Json(name = "inducted_at") var inductedAt: Date? = null,
    @Json(name = "joined_on") var joinedOn: Date? = null
) : Resource(), Serializable
