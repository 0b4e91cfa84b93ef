package app.booking.events

import androidx.paging.PageKeyedDataSource
import app.base.ListItem
import app.base2.ErrorViewModel
import app.base2.StateViewModel
import app.core.result.Result
import app.event.model.EventStateResolver
import app.event.model.EventType
import app.events.ExploreFactory
import app.events.presenter.HousePreferencesPresenter
import app.network.api.request.EventsQuery
import app.preferences.housepreferences.ReadOnlyVenueList
import app.ui.util.RequestBuilder
import app.ui.util.RequestMapper
import com.weldalor.seven.network.core.models.Event
import com.weldalor.seven.network.core.models.EventCategory
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter

/**
 * The explore list of one kind of event, a page at a time: the upcoming events of the kind that
 * pass the member's filter (houses, categories, date range), soonest first; on-demand events have
 * their own list. Loading and errors are
 * reported through [loadable] and [errorable].
 */
abstract class EventsDataSource(
    val event: EventType,
    val zipRequestsUtil: RequestBuilder,
    val filterManager: HousePreferencesPresenter,
    val errorInteractor: RequestMapper,
    val exploreFactory: ExploreFactory,
    val eventStatusHelper: EventStateResolver,
    val venues: ReadOnlyVenueList,
    val categories: List<EventCategory>,
    val loadable: StateViewModel,
    val errorable: ErrorViewModel
) : PageKeyedDataSource<Int, ListItem>(), StateViewModel by loadable, ErrorViewModel by errorable {

    private val filter = filterManager.filterFor(event)

    /** Whether the member's filter narrows the list. */
    val isFiltered: Boolean get() = filter.isFiltered

    fun categoryIds(): List<String> = filter.selectedCategories.orEmpty()

    /** No text search is offered on the list. */
    fun searchText(): String? = null

    /** A page of the list: upcoming (or in the chosen range), at the chosen houses and categories. */
    fun buildRequest(page: Int): EventsQuery = EventsQuery(
        locations = filter.selectedLocations?.takeIf { it.isNotEmpty() }?.toTypedArray(),
        eventTypes = arrayOf(event.type),
        categories = categoryIds().takeIf { it.isNotEmpty() }?.toTypedArray(),
        endsAfter = apiTime(filter.startDate?.time ?: System.currentTimeMillis()),
        startsBefore = filter.endDate?.let { apiTime(it.time + DAY_MILLIS) },
        page = page,
        pageSize = PAGE_SIZE,
        includes = arrayOf("venue", "booking"),
        sort = "starts_at",
        digital = false
    )

    abstract fun mapEvents(events: List<Event>): List<ListItem>

    abstract fun loadInitial(params: LoadInitialParams<Int>, callback: (List<ListItem>) -> Unit)

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, ListItem>) =
        loadInitial(params) { items -> callback.onResult(items, null, 2) }

    /** The next page; an empty one ends the list. */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ListItem>) {
        when (val result = zipRequestsUtil.create(buildRequest(params.key))) {
            is Result.Value -> {
                val events = result.value
                if (events.isEmpty()) callback.onResult(emptyList(), null)
                else callback.onResult(mapEvents(events), params.key + 1)
            }
            is Result.Error -> postError(result.error.toString())
            else -> callback.onResult(emptyList(), null)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ListItem>) {}

    companion object {
        const val PAGE_SIZE = 10
        private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

        private fun apiTime(millis: Long): String = DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(millis))
    }
}
