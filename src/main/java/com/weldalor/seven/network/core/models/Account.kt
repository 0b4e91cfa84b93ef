/*
 * Maps the accounts resource onto a mutable Moshi JSON:API model: attributes are plain fields, and
 * each relationship is a HasOne or HasMany holding only identifiers. The typed getters resolve
 * those identifiers against the Resource's document on every read. A related resource can be found
 * only when the reply that built this Account embedded it, which is why CoreApi.getAccount and
 * patchProfileAccount take include. A relationship left at its default HasOne() or HasMany() holds
 * no identifiers, so there is nothing to resolve.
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
 * The signed-in member's account ("me"): contact details, consents, and links to the profile,
 * membership, local house, favourites and latest attendance.
 */
@JsonApi(type = "accounts")
data class Account(
    @Json(name = "email") var email: String? = null,
    @Json(name = "phone_number") var phoneNumber: String? = null,
    @Json(name = "address") var address: Address? = null,
    @Json(name = "date_of_birth") var dateOfBirth: Date? = null,
    @Json(name = "loyalty_id") var loyaltyId: String? = null,
    @Json(name = "can_access_app") var canAccessApp: Boolean = false,
    @Json(name = "email_verified") var emailVerified: Boolean = false,
    @Json(name = "terms_conditions_consent") var termsConditionsConsent: Boolean? = null,
    @Json(name = "analytics_consent") var analyticsConsent: Boolean? = null,
    @Json(name = "calendar_subscription_url") var calendarSubscriptionUrl: String? = null,
    @Json(name = "membership_payment_url") var membershipPaymentUrl: String? = null,
    @Json(name = "joined_on") var joinedOn: Date? = null,
    @get:JvmName("getProfileResource") @Json(name = "profile") var profile: HasOne<Profile> = HasOne(),
    @Json(name = "membership") var membershipResource: HasOne<Membership> = HasOne(),
    @Json(name = "local_house") var localHouseResource: HasOne<Venue> = HasOne(),
    @Json(name = "attendance") var attendanceResource: HasOne<Attendance> = HasOne(),
    @Json(name = "favorite_venues") var favoriteVenuesResource: HasMany<Venue> = HasMany(),
    @Json(name = "favorite_categories") var favoriteCategoriesResource: HasMany<ContentCategory> = HasMany(),
    @Json(name = "features") var featuresResource: HasMany<Feature> = HasMany()
) : Resource(), Serializable {

    /** The linked profile, as Java callers read it; Kotlin reads the relationship as profile. */
    fun getProfile(): Profile? = profile.get(document)

    // Resolved afresh on every read rather than cached, so it follows whatever document the
    // account is attached to.
    val localHouse: Venue?
        get() = localHouseResource.get(document)

    // Resolves only when membership was named in the include of the request that built this
    // account.
    val membership: Membership?
        get() = membershipResource.get(document)

    // The member's latest check-in, when the reply included it.
    val attendance: Attendance?
        get() = attendanceResource.get(document)

    // Resolves each linked feature from the document; features the reply did not include cannot be
    // found there.
    val features: List<Feature>
        get() = featuresResource.get(document)
}
