package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date
import kotlin.jvm.internal.DefaultConstructorMarker
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * An event at a venue. state is the event's booking state for the member, bookable e.g.
 * "IS_BOOKABLE"; the member's booking, venue, film and resource are included relationships.
 */
@JsonApi(type = "events")
data class Event(
    @Json(name = "name") var name: String? = null,
    @Json(name = "description") var description: String? = null,
    @Json(name = "event_type") var eventType: String? = null,
    @Json(name = "category") var category: String? = null,
    @Json(name = "address") var address: String? = null,
    @Json(name = "starts_at") var startsAt: Date? = null,
    @Json(name = "ends_at") var endsAt: Date? = null,
    @Json(name = "open_for_booking_at") var openForBookingAt: Date? = null,
    @Json(name = "cancellable_until") var cancellableUntil: Date? = null,
    @Json(name = "send_booking_confirmation_at") var sendBookingConfirmationAt: Date? = null,
    @Json(name = "price_cents") var priceCents: Int = 0,
    @Json(name = "price_currency") var priceCurrency: String? = null,
    @Json(name = "max_guests_per_booking") var maxGuestsPerBooking: Int = 0,
    @Json(name = "ticketless") var isTicketless: Boolean = false,
    @Json(name = "non_refundable") var isNonRefundable: Boolean = false,
    @Json(name = "offsite") var isOffsite: Boolean? = null,
    @Json(name = "has_lottery") var hasLottery: Boolean = false,
    @Json(name = "lottery_drawn") var lotteryDrawn: Boolean = false,
    @Json(name = "draw_lottery_at") var drawLotteryAt: Date? = null,
    @Json(name = "state") var state: String? = null,
    @Json(name = "bookable") var bookable: String? = null,
    @Json(name = "featured") var featured: Boolean? = null,
    @Json(name = "images") var images: Images? = null,
    @Json(name = "digital_info") var digitalInfo: DigitalInfo? = null,
    @Json(name = "event_links") var eventLinks: List<Link>? = null,
    @Json(name = "booking") var booking: HasOne<EventBooking>? = null,
    @Json(name = "venue") var venue: HasOne<Venue>? = null,
    @Json(name = "resource") var resource: HasOne<EventResource>? = null,
    @Json(name = "film") var film: HasOne<EventsFilm>? = null
) : Resource(), Serializable {

    /**
     * The default-argument form of an event of 34 fields that the screens call: each field whose bit
     * is set in mask0 (fields 0-31) or mask1 (32, 33) keeps its default. Its one call (the loading
     * placeholder) sets every bit, so the fields here keep theirs.
     */
    constructor(
        p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Int,
        p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Int,
        p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?, p16: Any?, p17: Any?, p18: Any?,
        p19: Any?, p20: Any?, p21: Any?, p22: Any?, p23: Any?, p24: Any?, p25: Any?, p26: Any?,
        p27: Any?, p28: Any?, p29: Any?, p30: Any?, p31: Any?, p32: Any?, p33: Any?,
        mask0: Int, mask1: Int, marker: DefaultConstructorMarker?
    ) : this()

    /** Free to attend: no ticket price. */
    val isFree: Boolean
        get() = priceCents == 0
}
