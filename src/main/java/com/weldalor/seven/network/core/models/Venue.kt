package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import kotlin.jvm.internal.DefaultConstructorMarker
import moe.banana.jsonapi2.HasMany
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A house, restaurant, hotel or studio. venueType tells them apart ("HOUSE", "RESTAURANT",
 * "CWH"...); restaurants are linked venues and resolve through the document they came in.
 */
@JsonApi(type = "venues")
data class Venue(
    @Json(name = "name") var name: String? = null,
    @Json(name = "slug") var slug: String = "",
    @Json(name = "time_zone") var timeZone: String? = null,
    @Json(name = "city") var city: String? = null,
    @Json(name = "region") var region: String? = null,
    @Json(name = "venue_type") var venueType: String? = null,
    @Json(name = "top_level") var isTopLevel: Boolean = false,
    /** The venue is an Active gym: its classes are for members with a gym membership. */
    @Json(name = "active") var isActive: Boolean = false,
    /** The kinds of event the venue holds (event_type values). */
    @Json(name = "event_types") var eventTypes: List<String>? = null,
    /** The venue this one is part of (a restaurant's house), for venues that are not top level. */
    @Json(name = "parent_id") var parentId: String? = null,
    @Json(name = "phone_number") var phoneNumber: String? = null,
    @Json(name = "address") var venueAddress: Address = Address(),
    @Json(name = "colors") var venueColors: VenueColors = VenueColors(),
    @Json(name = "icons") var venueIcons: VenueIcons = VenueIcons(),
    @Json(name = "operating_hours") var operatingHours: OperatingHours = OperatingHours(),
    @Json(name = "house_details") var houseDetails: HouseDetails = HouseDetails(),
    @Json(name = "house") var house: HasOne<House> = HasOne(),
    @Json(name = "restaurant") var restaurantResource: HasOne<RestaurantInfo> = HasOne(),
    @Json(name = "restaurants") var restaurantsResource: HasMany<Venue> = HasMany()
) : Resource(), Serializable {

    /**
     * The default-argument form of a venue of 21 fields that the screens call: each field whose bit
     * is set in mask keeps its default. Its one call (the venue houses are grouped by when none is
     * selected) sets every bit, so the fields here keep theirs.
     */
    constructor(
        p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?,
        p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?,
        p14: Any?, p15: Any?, p16: Any?, p17: Any?, p18: Any?, p19: Any?, p20: Any?,
        mask: Int, marker: DefaultConstructorMarker?
    ) : this()

    val restaurant: RestaurantInfo?
        get() = restaurantResource.get(document)

    val restaurants: List<Venue>
        get() = restaurantsResource.get(document)

    /** Colours of the venue's branding, as hex strings. */
    data class VenueColors(
        @Json(name = "house") var house: String = "",
        @Json(name = "accent") var accent: String? = null
    ) : Serializable

    /** The venue's icon on dark and on light backgrounds. */
    data class VenueIcons(
        @JvmField @Json(name = "dark_png") var darkPng: String? = null,
        @JvmField @Json(name = "light_png") var lightPng: String? = null
    ) : Serializable

    /** Weekly opening periods; none means the venue publishes no hours. */
    data class OperatingHours(
        @Json(name = "periods") var periods: List<Period>? = null
    ) : Serializable {
        fun hasNoOperatingHours(): Boolean = periods.isNullOrEmpty()
    }

    /** One opening period, from venueOpen to venueClose. */
    data class Period(
        @Json(name = "open") var venueOpen: OpenTime = OpenTime(),
        @Json(name = "close") var venueClose: OpenTime = OpenTime()
    ) : Serializable

    /** A day and a 24-hour "HHmm" time. */
    data class OpenTime(
        @Json(name = "day") var day: Day? = null,
        @Json(name = "time") var time: String = ""
    ) : Serializable

    /** Days in the order of the ISO week, so that ordinals match DayOfWeek's. */
    enum class Day { MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY }

    /** Extra house artwork. */
    data class HouseDetails(
        @Json(name = "eat_and_drink_image_set") var eatAndDrinkImageSet: EADImageSet? = null
    ) : Serializable
}
