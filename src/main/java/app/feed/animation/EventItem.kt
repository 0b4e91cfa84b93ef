package app.feed.animation

import app.base.ListItem
import app.event.model.BookingPhase
import com.weldalor.seven.network.core.models.Event

/**
 * One event card of a home carousel: the event, its booking phase and the venue it takes place
 * in (time zone, name, house colour). layoutType 1 is a lone card across the row, 0 a carousel card.
 */
class EventItem @JvmOverloads constructor(
    @JvmField val event: Event,
    @JvmField val status: BookingPhase?,
    @JvmField val timeZone: String?,
    @JvmField val venueName: String?,
    @JvmField val houseColor: String?,
    @JvmField val layoutType: Int = 0
) : ListItem {
    override val key: Any? get() = event.id
}
