/*
 * Holds a JSON:API categories resource made of a category name and an optional icon, and is also
 * Serializable.
 */
package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource
import java.io.Serializable

/**
 * categoryName defaults to an empty string rather than null, so a missing name reads as blank.
 */
@JsonApi(type = "categories")
data class ContentCategory(
        @Json(name = "category_name")
        var categoryName: String = "",

        @Json(name = "category_icon")
        var categoryIcon: CategoryIcon? = null
) : Resource(), Serializable
