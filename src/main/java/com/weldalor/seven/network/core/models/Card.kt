package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A saved payment card. status is a CardStatus name and cardType a PaymentCardType name; a card
 * patched with archived set is removed from the member's cards.
 */
@JsonApi(type = "cards")
data class Card(
    @Json(name = "status") var status: String? = null,
    @Json(name = "archived") var archived: Boolean? = null,
    @Json(name = "card_type") var cardType: String? = null,
    @Json(name = "last_four") var lastFour: String? = null,
    @Json(name = "primary") var isPrimary: Boolean = false,
    @Json(name = "expiry_month") var expiryMonth: Int? = null,
    @Json(name = "expiry_year") var expiryYear: Int? = null,
    /** The issuer's 3-D Secure page, while a new card waits for the member to approve it there. */
    @Json(name = "three_ds_url") var threeDsUrl: String? = null
) : Resource(), Serializable
