package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * A menu of a restaurant.
 */
data class Menu(
    @Json(name = "menu_name") var menuName: String? = null,
    @Json(name = "menu_url") var menuUrl: String? = null,
    @Json(name = "menu_image") var menuImage: ImageSet? = null
) : Serializable
