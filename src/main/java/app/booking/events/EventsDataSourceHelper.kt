/*
 * Page source for the events list that loads the first page in one blocking call. When a filter is
 * active, it runs a single filter request and maps only those events. Otherwise it zips three
 * requests and hands all three results to the explore factory: an events query for the type,
 * category ids, search text and today's date, the filter request, and a paged query. Load state
 * and errors go through the base class's setState and postError.
 */
package app.booking.events

import app.base.ListItem
import app.base2.ErrorViewModel
import app.base2.StateViewModel
import app.base2.UiState
import app.core.result.Result
import app.event.model.EventStateResolver
import app.event.model.EventType
import app.events.ExploreFactory
import app.events.presenter.HousePreferencesPresenter
import app.network.api.request.EventsQuery
import app.preferences.housepreferences.ReadOnlyVenueList
import app.ui.util.RequestBuilder
import app.ui.util.RequestMapper
import app.extensions.formatApiDate
import app.ui.util.zipRequests
import com.weldalor.seven.network.core.models.Event
import com.weldalor.seven.network.core.models.EventCategory
import androidx.paging.PageKeyedDataSource.LoadInitialParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.Calendar

internal class EventsDataSourceHelper constructor(
    event: EventType,
    zipRequestsUtil: RequestBuilder,
    filterManager: HousePreferencesPresenter,
    errorInteractor: RequestMapper,
    exploreFactory: ExploreFactory,
    eventStatusHelper: EventStateResolver,
    venues: ReadOnlyVenueList,
    categories: List<EventCategory>,
    loadable: StateViewModel,
    errorable: ErrorViewModel
) : EventsDataSource(
    event,
    zipRequestsUtil,
    filterManager,
    errorInteractor,
    exploreFactory,
    eventStatusHelper,
    venues,
    categories,
    loadable,
    errorable
) {

    /**
     * Passes the given events in the fourth argument position and empty lists in the first and
     * last, which the unfiltered load fills.
     */
    override fun mapEvents(events: List<Event>): List<ListItem> {
        return exploreFactory.buildItems(
            emptyList(),
            venues,
            isFiltered,
            events,
            categories,
            emptyList()
        )
    }

    /**
     * runBlocking makes the calling thread wait for the requests. On an Error result the callback
     * is never called; only postError runs.
     */
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: (List<ListItem>) -> Unit
    ) = runBlocking {
        // Loading is set before the requests and Idle after them, in both branches.
        setState(UiState.Loading)
        if (isFiltered) {
            // Asks for page 1; a Loading result delivers an empty list to the callback.
            when (val requests = zipRequestsUtil.create(buildRequest(1))) {
                is Result.Loading -> callback(emptyList<ListItem>())
                is Result.Error -> postError(requests.error.toString())
                is Result.Value -> callback(mapEvents(requests.value))
            }
            setState(UiState.Idle)
        } else {
            // The date comes from the device clock, so results follow the device's current day.
            val request1 = EventsQuery.create(
                event.type,
                categoryIds().toTypedArray(),
                searchText(),
                formatApiDate(Calendar.getInstance().time)
            )
            val request2 = buildRequest(1)
            // first page of ten items
            val request3 = EventsQuery.paged(
                1,
                10
            )

            // The three requests run on the Default dispatcher, and errorInteractor then folds the
            // zipped pairs into a single Result.
            val pairs = withContext(Dispatchers.Default) {
                zipRequests(
                    zipRequestsUtil,
                    request1,
                    request2,
                    request3
                )
            }

            when (val requests = errorInteractor.mapRequest(pairs)) {
                is Result.Loading -> callback(emptyList<ListItem>())
                is Result.Error -> postError(requests.error.toString())
                is Result.Value -> {
                    // events2 comes from the same buildRequest(1) used in the filtered branch and
                    // takes the argument position mapEvents gives its events.
                    val (events1, events2, events3) = requests.value

                    callback(
                        exploreFactory.buildItems(
                            events1,
                            venues,
                            isFiltered,
                            events2,
                            categories,
                            events3
                        )
                    )
                }
            }
            setState(UiState.Idle)
        }
    }
}
