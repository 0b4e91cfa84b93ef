package com.weldalor.seven.network.brirelio.models.template

import com.squareup.moshi.Json

/**
 * A CMS page template. "TemplateName" picks the subclass (see app.brirelio.di.MoshiProvider);
 * fieldValue holds what a list shows of it.
 */
abstract class Template {
    abstract val id: String
    abstract val fieldValue: FieldValue

    /** Title, images and video of a page. */
    data class FieldValue(
        @Json(name = "title") val title: String = "",
        @Json(name = "mainImageUrl") val mainImageUrl: String = "",
        @Json(name = "thumbnailImageUrl") val thumbnailImageUrl: String = "",
        @Json(name = "mainVideo") val mainVideo: String? = null
    )
}
