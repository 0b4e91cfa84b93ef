package com.weldalor.seven.network.brirelio.models.template

import com.squareup.moshi.Json

/**
 * A Editorial Story Page template.
 */
data class EditorialStoryPage(
    @Json(name = "id") override val id: String = "",
    @Json(name = "fieldValue") override val fieldValue: FieldValue = FieldValue()
) : Template()
