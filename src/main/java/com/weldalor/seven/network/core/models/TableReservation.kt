package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi

/**
 * A restaurant table reservation. It is made on a locked slot (see SlotLock); the member agrees
 * to the terms and may leave comments and a contact phone.
 */
@JsonApi(type = "table_reservations")
data class TableReservation(
    @Json(name = "comments") var comments: String? = null,
    @Json(name = "terms_and_conditions") var termsAndConditions: Boolean = false,
    @Json(name = "notifications") var notifications: Boolean = false,
    @Json(name = "phone") var phone: Phone? = null,
    @Json(name = "house") var house: HasOne<Venue>? = null,
    @Json(name = "party_size") var partySize: Int? = null,
    @Json(name = "state") var state: String? = null,
    @Json(name = "starts_at") override var startsAt: Date? = null,
    @Json(name = "venue") var venueResource: HasOne<Venue> = HasOne()
) : Booking(), Serializable {

    /** The restaurant venue the table is at. */
    val venue: Venue?
        get() = venueResource.get(document)
}
