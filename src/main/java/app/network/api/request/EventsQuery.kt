package app.network.api.request

import com.weldalor.seven.network.core.api.CoreApi
import com.weldalor.seven.network.core.models.Event
import retrofit2.Call

/**
 * A list of events. Each given value becomes one filter[...] parameter (several values are sent
 * comma-separated and any of them matches); times are ISO-8601 text. Left out, a filter is not
 * sent.
 */
class EventsQuery(
    val locations: Array<String>? = null,
    val eventTypes: Array<String>? = null,
    val categories: Array<String>? = null,
    val states: Array<String>? = null,
    val search: String? = null,
    val date: String? = null,
    val startsBefore: String? = null,
    val endsAfter: String? = null,
    val bookingAvailableTo: String? = null,
    val dateFrom: String? = null,
    val dateTo: String? = null,
    val booked: Boolean? = null,
    val page: Int? = null,
    val pageSize: Int? = null,
    val includes: Array<String>? = null,
    val sort: String? = null,
    /** Only on-demand (digital) events. */
    val digital: Boolean? = null
) : ApiRequest<List<Event>> {

    /** The query parameters, in the server's names. */
    fun parameters(): Map<String, String> {
        val parameters = LinkedHashMap<String, String>()
        locations?.let { parameters["filter[venue]"] = it.joinToString(",") }
        eventTypes?.let { parameters["filter[event_type]"] = it.joinToString(",") }
        categories?.let { parameters["filter[category]"] = it.joinToString(",") }
        states?.let { parameters["filter[state]"] = it.joinToString(",") }
        search?.let { parameters["filter[name]"] = it }
        date?.let { parameters["filter[date]"] = it }
        // starts_before and starts_after bound the start time, ends_after the end time.
        startsBefore?.let { parameters["filter[starts_before]"] = it }
        endsAfter?.let { parameters["filter[ends_after]"] = it }
        bookingAvailableTo?.let { parameters["filter[booking_available_to]"] = it }
        dateFrom?.let { parameters["filter[starts_after]"] = it }
        dateTo?.let { parameters["filter[starts_before]"] = it }
        booked?.let { parameters["filter[booked]"] = it.toString() }
        page?.let { parameters["page[number]"] = it.toString() }
        pageSize?.let { parameters["page[size]"] = it.toString() }
        includes?.let { parameters["include"] = it.joinToString(",") }
        sort?.let { parameters["sort"] = it }
        digital?.let { parameters["filter[digital]"] = it.toString() }
        return parameters
    }

    override fun buildCall(api: CoreApi): Call<List<Event>> = api.getEvents(parameters())

    companion object {

        /** Events of one type on a day, in the given categories, whose name holds the search text. */
        fun create(eventType: String?, categoryIds: Array<String>, searchText: String?, date: String): EventsQuery =
            EventsQuery(
                eventTypes = eventType?.let { arrayOf(it) },
                categories = categoryIds.takeIf { it.isNotEmpty() },
                search = searchText?.takeIf { it.isNotBlank() },
                date = date
            )

        /** One page of every event. */
        fun paged(page: Int, pageSize: Int): EventsQuery = EventsQuery(page = page, pageSize = pageSize)
    }
}
