package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * Booking details of a restaurant venue.
 */
@JsonApi(type = "restaurants")
data class RestaurantInfo(
    @Json(name = "restaurant_url") var restaurantUrl: String? = null,
    @Json(name = "booking_partner_name") var bookingPartnerName: String? = null,
    @Json(name = "house_image_set") var houseImageSet: ImageSet? = null,
    @Json(name = "menus") var menus: List<Menu>? = null
) : Resource(), Serializable
