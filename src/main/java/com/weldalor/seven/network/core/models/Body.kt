package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * One block of a perk's body: text, an image with title and caption, and a pull quote.
 */
data class Body(
    @Json(name = "text_block") var textBlock: String = "",
    @Json(name = "body_image_title") var bodyImageTitle: String = "",
    @Json(name = "body_image_url_large_png") var bodyImageUrlLargePng: String? = null,
    @Json(name = "body_image_caption") var bodyImageCaption: String = "",
    @Json(name = "body_pull_quote") var bodyPullQuote: String = ""
) : Serializable
