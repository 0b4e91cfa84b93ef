/*
 * Builds an EventsQuery for each kind of event listing and hands it to the CoreRepository,
 * returning that call's Result unchanged. Every timestamp is formatted with formatDate from
 * LocalDateTime.now(); loadAllEvents also uses a fixed 1970 start. The venue and filtered loaders
 * share the states, time bounds, page size and includes, and differ only in how locations and
 * event types are chosen.
 */
package app.discover.data

import app.di.network.CoreRepository
import app.network.api.request.EventType
import app.network.api.request.EventsQuery
import app.network.error.State
import app.core.result.Result
import com.weldalor.seven.network.core.models.Event
import com.weldalor.seven.network.core.models.Venue
import kotlinx.coroutines.coroutineScope
import org.threeten.bp.LocalDateTime

class EventsRepoImpl(val requestFactory: CoreRepository) : PerksDataSource {

    override suspend fun loadVenueEvents(venue: Venue?): Result<State, List<Event>> {
        return coroutineScope {
            val formattedDate = LocalDateTime.now().formatDate()
            // A null or inactive venue gives an empty id, so the query still carries one location,
            // the empty string.
            val venueId = venue?.takeIf { it.isVenueActive() }?.id ?: ""
            // One timestamp fills startsBefore, endsAfter and bookingAvailableTo, so the query
            // asks about a single instant.
            val urlEventsQuery = EventsQuery(
                locations = arrayOf(venueId),
                eventTypes = EventType.EVENTS.value +
                        EventType.CINEMA.value +
                        EventType.FITNESS.value +
                        EventType.HOUSE_VISIT.value,
                states = arrayOf("PUBLISHED", "OPEN_FOR_BOOKING"),
                startsBefore = formattedDate,
                endsAfter = formattedDate,
                bookingAvailableTo = formattedDate,
                pageSize = 11,
                includes = arrayOf("booking", "resource", "resource.resource_meta", "film")
            )

            requestFactory.execute(urlEventsQuery)
        }
    }

    override suspend fun loadAllEvents(): Result<State, List<Event>> {
        // A start at 1970-01-01 00:00 up to now spans all past dates, narrowed to booked events
        // only.
        val startTime = LocalDateTime.of(1970, 1, 1, 0, 0).formatDate()
        val endTime = LocalDateTime.now().formatDate()

        val urlEventsQuery = EventsQuery(
            dateFrom = startTime,
            dateTo = endTime,
            page = 1,
            pageSize = 10,
            includes = arrayOf("booking", "film", "resource", "resource.resource_meta", "venue"),
            booked = true,
            sort = "-starts_at",
        )

        return requestFactory.execute(urlEventsQuery)
    }

    override suspend fun loadFilteredEvents(
        venue: Venue?,
        locationFilters: List<String>
    ): Result<State, List<Event>> {
        return coroutineScope {
            val formattedDate = LocalDateTime.now().formatDate()
            // The id is null when the venue is null or inactive, and then no filter is removed.
            // For example, filters ["a", "b"] with active venue "a" become ["b"].
            val venueId = venue.takeIf { it.isVenueActive() }?.id

            // An empty filter list is sent as a single empty location
            val filters = locationFilters
                .mapNotNull { filter ->
                    filter.takeIf { it != venueId }
                }.toTypedArray().let { if (it.isEmpty()) it + "" else it }

            // The event types here leave out HOUSE_VISIT, which loadVenueEvents includes.
            val urlEventsQuery = EventsQuery(
                locations = filters,
                eventTypes = EventType.EVENTS.value +
                        EventType.CINEMA.value +
                        EventType.FITNESS.value,
                states = arrayOf("PUBLISHED", "OPEN_FOR_BOOKING"),
                startsBefore = formattedDate,
                endsAfter = formattedDate,
                bookingAvailableTo = formattedDate,
                pageSize = 11,
                includes = arrayOf("booking", "resource", "resource.resource_meta", "film"),
            )
            requestFactory.execute(urlEventsQuery)
        }
    }
}
