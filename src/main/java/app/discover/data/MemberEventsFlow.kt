package app.discover.data

import app.events.items.EventItemFactory
import app.core.result.Result
import app.preferences.housepreferences.ReadOnlyVenueList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class MemberEventsFlow(
    private val interactor: HomeInteractorImpl,
    private val request: ReadOnlyVenueList
) {
    /**
     * The emit runs back in the caller's context once withContext returns. Loading is shown before
     * the load and hidden after the emit.
     */
    suspend fun collect(collector: FlowCollector<List<Any>>) {
        interactor.loadingState.showLoading()
        collector.emit(
            withContext(interactor.dispatcher) {
                when (val response = interactor.eventsRequest.load()) {
                    is Result.Value -> {
                        // A null from the factory becomes an empty list.
                        EventItemFactory.buildEventItems(response.value, request) ?: emptyList()
                    }
                    is Result.Error -> {
                        // Errors go to the shared state, and the collector still gets an empty
                        // list.
                        interactor.state.emit(response.error)
                        emptyList()
                    }
                    else -> emptyList()
                }
            }
        )
        interactor.loadingState.hideLoading()
    }
}
