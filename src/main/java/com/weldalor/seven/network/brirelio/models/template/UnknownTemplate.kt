package com.weldalor.seven.network.brirelio.models.template

/**
 * A template whose name the app does not know.
 */
data class UnknownTemplate(
    override val id: String = "",
    override val fieldValue: FieldValue = FieldValue()
) : Template()
