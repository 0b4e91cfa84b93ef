package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A new payment card: the encrypted card details and the form they were entered on.
 */
@JsonApi(type = "cards")
data class NewCard(
    @Json(name = "form") var form: HasOne<NewForm>? = null,
    @Json(name = "encrypted_payload") var encryptedPayload: String? = null
) : Resource(), Serializable
