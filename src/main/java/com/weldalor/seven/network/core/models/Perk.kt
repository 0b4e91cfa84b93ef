package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A member benefit offered by a partner, with an optional promotion code and expiry date.
 */
@JsonApi(type = "perks")
data class Perk(
    @Json(name = "title") var title: String? = null,
    @Json(name = "description") var description: String? = null,
    @Json(name = "benefit_type") var benefitType: String? = null,
    @Json(name = "promotion_code") var promotionCode: String? = null,
    @Json(name = "perk_url") var perkUrl: String? = null,
    @Json(name = "header_image_large") var headerImageLarge: String? = null,
    @Json(name = "region") var region: String? = null,
    @Json(name = "expires_on") var expiresOn: Date? = null
) : Resource(), Serializable
