/*
 * Models a JSON:API "inquiries" resource whose only attribute, case_number, maps to caseNumber and
 * defaults to an empty string.
 */
package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

@JsonApi(type = "inquiries")
data class Inquiry(
    @Json(name = "case_number") var caseNumber:String = ""
): Resource(), Serializable
