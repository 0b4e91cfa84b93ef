package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import kotlin.jvm.internal.DefaultConstructorMarker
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
) : Resource(), Serializable {

    /**
     * The default-argument form the requests call over the card's first seven fields: a field whose
     * bit is set in mask keeps its default (a patch that archives a card passes only archived).
     */
    constructor(
        status: String?, archived: Boolean?, cardType: String?, lastFour: String?, isPrimary: Boolean?,
        expiryMonth: Int?, expiryYear: Int?, mask: Int, marker: DefaultConstructorMarker?
    ) : this() {
        if (mask and 1 == 0) this.status = status
        if (mask and 2 == 0) this.archived = archived
        if (mask and 4 == 0) this.cardType = cardType
        if (mask and 8 == 0) this.lastFour = lastFour
        if (mask and 16 == 0) this.isPrimary = isPrimary ?: false
        if (mask and 32 == 0) this.expiryMonth = expiryMonth
        if (mask and 64 == 0) this.expiryYear = expiryYear
    }
}
