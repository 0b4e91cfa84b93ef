package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A question and its answer.
 */
@JsonApi(type = "faqs")
data class Faq(
    @Json(name = "question") var question: String? = null,
    @Json(name = "answer") var answer: String? = null
) : Resource(), Serializable
