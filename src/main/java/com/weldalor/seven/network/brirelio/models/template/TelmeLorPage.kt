package com.weldalor.seven.network.brirelio.models.template

import com.squareup.moshi.Json

/**
 * A House Note Page template.
 */
data class TelmeLorPage(
    @Json(name = "id") override val id: String = "",
    @Json(name = "fieldValue") override val fieldValue: FieldValue = FieldValue()
) : Template()
