/*
 * Builds the explore list's rows from three event lists. Unless filtering is on, feature rows come
 * first for today's events plus featured latest events, deduplicated by id. A divider follows them
 * when listed events also exist. A zero-state row appears only when no other row would, and each
 * listed event then gets a row. Both row kinds share the same venue, phase and category lookups.
 */
package app.events

import app.base.ListItem
import app.event.model.BookingPhase
import app.event.model.EventStateResolver
import app.events.items.DividerBookAdapterItem
import app.events.items.FeatureEventItem
import app.events.items.ListEventItem
import app.events.items.ZeroStateAdapterItem
import app.preferences.housepreferences.ReadOnlyVenueList
import com.weldalor.seven.R
import com.weldalor.seven.network.core.models.Event
import com.weldalor.seven.network.core.models.EventCategory

/**
 * The explore list's rows: feature cards for today's events and the featured ones, a divider, then
 * a row per listed event with its venue, booking phase and category; a list with no events says so.
 */
class ExploreFactory(private val eventStatusHelper: EventStateResolver) {

    fun buildItems(
        today: List<Event>,
        venues: ReadOnlyVenueList,
        isFiltered: Boolean,
        events: List<Event>,
        categories: List<EventCategory>,
        latest: List<Event>
    ): List<ListItem> {
        val items = mutableListOf<ListItem>()
        if (!isFiltered) {
            // The type comes from the first listed event, or from today's first event when the
            // list is empty. If both lists are empty, type is null, and only latest events with a
            // null type pass the filter.
            val type = events.firstOrNull()?.eventType ?: today.firstOrNull()?.eventType
            // Today's events come first in the sum, so distinctBy keeps a today entry over a
            // featured duplicate with the same id.
            val featured = (today + latest.filter { it.featured == true && it.eventType == type }).distinctBy { it.id }
            featured.forEach { event ->
                val venue = venueOf(event, venues)
                val (name, url) = categoryOf(event, categories)
                items.add(FeatureEventItem(event, venue?.name.orEmpty(), venue?.venueColors?.house.orEmpty(), venue?.timeZone,
                    phaseOf(event, venues), name, url))
            }
            if (featured.isNotEmpty() && events.isNotEmpty()) {
                items.add(DividerBookAdapterItem())
            }
        }
        // With filtering on, items is still empty here, so an empty filtered list always gets the
        // zero state; unfiltered, any feature row suppresses it.
        if (events.isEmpty() && items.isEmpty()) {
            items.add(ZeroStateAdapterItem(R.string.explore_events_zero_state_title, R.string.explore_events_zero_state_supporting))
        }
        events.forEach { event ->
            val venue = venueOf(event, venues)
            val (name, url) = categoryOf(event, categories)
            items.add(ListEventItem(event, venue?.name.orEmpty(), venue?.venueColors?.house.orEmpty(), venue?.timeZone,
                phaseOf(event, venues), name, url))
        }
        return items
    }

    /**
     * The venue embedded in the event's document wins. Otherwise the referenced venue id is looked
     * up in the list, and the result is null when neither gives a venue.
     */
    private fun venueOf(event: Event, venues: ReadOnlyVenueList) =
        event.venue?.get(event.document) ?: venues.findById(event.venue?.get()?.id)

    /**
     * An event whose phase the resolver cannot tell is shown as open for booking.
     */
    private fun phaseOf(event: Event, venues: ReadOnlyVenueList): BookingPhase =
        eventStatusHelper.getStatus(event, venueOf(event, venues)) ?: BookingPhase.OPEN_FOR_BOOKING

    private fun categoryOf(event: Event, categories: List<EventCategory>): Pair<String?, String?> {
        val category = categories.firstOrNull { it.id == event.category }
        return category?.name to category?.icon?.png
    }
}
