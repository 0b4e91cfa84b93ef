package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * The form a new card was entered on, linked to its venue.
 */
@JsonApi(type = "forms")
data class NewForm(
    @Json(name = "public_key") var publicKey: String? = null,
    @Json(name = "venue") var venue: HasOne<Venue>? = null
) : Resource(), Serializable
