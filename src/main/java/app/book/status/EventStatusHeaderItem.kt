package app.book.status

import app.event.model.item.AdapterItem
import app.eventdetails.EventDetailsSection

/**
 * The top of the event status screen: what became of the member's place, the event's date, name,
 * image and venue; the waiting-list status and the lottery note show when they apply. The
 * adapter reads it as title, dateAndTime, showStatus and showCinemaSupporting.
 */
class EventStatusHeaderItem(
    val headerText: String,
    date: String?,
    @JvmField val eventName: String?,
    @JvmField val imageUrl: String?,
    @JvmField val venueName: String?,
    val venueColour: String?,
    val isOnWaitingList: Boolean,
    val isInLottery: Boolean
) : AdapterItem(EventDetailsSection.BOOKING_SUCCESS_OVERVIEW) {
    @JvmField val title: String = headerText
    @JvmField val dateAndTime: String? = date
    @JvmField val showStatus: Boolean = isOnWaitingList
    @JvmField val showCinemaSupporting: Boolean = isInLottery
}
