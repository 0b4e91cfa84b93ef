/*
 * Models a JSON:API "interests" resource with two nullable string attributes, name and
 * category_name, both defaulting to empty strings rather than null.
 */
package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

@JsonApi(type = "interests")
data class Interest(
    @Json(name = "name") var name: String? = "",
    @Json(name = "category_name") var category: String? = ""
) : Resource(), Serializable
