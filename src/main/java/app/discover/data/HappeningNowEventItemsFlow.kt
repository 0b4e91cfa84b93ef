/*
 * Builds the happening-now events section. It loads events for the current venue, filtered by the
 * interactor's favouriteHouses minus the member's own id. Each event's venue is resolved from the
 * house list, and up to ten EventItems are wrapped in one EventListModel headed by resource
 * strings. Work runs on the interactor's dispatcher, and one list is emitted per collection. That
 * list is empty when there are no events, on a loading result, or on an error, which is also
 * pushed to stateFlow.
 */
package app.discover.data

import app.core.result.Result
import app.feed.animation.EventItem
import app.common.models.home.events.EventListModel
import app.preferences.housepreferences.ReadOnlyVenueList
import com.weldalor.seven.R
import com.weldalor.seven.network.core.models.Venue
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HappeningNowEventItemsFlow(
    private val interactor: HomeInteractorImpl,
    private val houseList: ReadOnlyVenueList
) : Flow<List<Any>> {
    override suspend fun collect(collector: FlowCollector<List<Any>>) {
        with(interactor) {
            loadingState.startLoading()
            // Computed before switching dispatchers. When memberIdentifier() yields null, the
            // comparison is against null, so only null entries, if any, are dropped.
            val attendingEventIds = favouriteHouses
                .filterNot {
                    it == memberIdentifier()?.id
                }
            val happeningNowEventItem = withContext(dispatcher) {
                // Unlike the house section, a null current venue does not stop the model from
                // being built; it is only handed to the load.
                val venue = venueProvider.currentVenue

                when (val result = dataSource.loadFilteredEvents(venue, attendingEventIds)) {
                    is Result.Value -> {
                        dependencies.eventStatusHelper.let { statusHelper ->
                            if (result.value.isNotEmpty()) {
                                val items = mutableListOf<EventItem>()

                                if (result.value.size == 1) {
                                    result.value.first().let { event ->
                                        val venue = houseList.findById(event.venue?.get()?.id)
                                            ?: Venue()
                                        // No trailing argument is passed here, so EventItem's
                                        // default is used for both single and multiple events,
                                        // unlike the house section.
                                        EventItem(
                                            event,
                                            statusHelper.getStatus(event, venue),
                                            venue.timeZone,
                                            venue.name,
                                            venue.venueColors.house
                                        ).let {
                                            items.add(it)
                                        }
                                    }
                                } else {
                                    items.addAll(
                                        result.value
                                            .map {
                                                // The lookup runs for every loaded event, although
                                                // take(10) then keeps only the first ten items.
                                                val venue =
                                                    houseList.findById(it.venue?.get()?.id)
                                                        ?: Venue()
                                                EventItem(
                                                    it,
                                                    statusHelper.getStatus(it, venue),
                                                    venue.timeZone,
                                                    venue.name,
                                                    venue.venueColors.house
                                                )
                                            }.take(10)
                                    )
                                }

                                EventListModel(
                                    items,
                                    dependencies.strings.getString(R.string.home_happening_now_header),
                                    dependencies.strings.getString(R.string.home_happening_now_supporting),
                                    false
                                )
                            } else {
                                null
                            }
                        }
                    }
                    is Result.Error -> {
                        stateFlow.emit(result.error)
                        null
                    }
                    is Result.Loading -> {
                        null
                    }
                }
            }
            // Emitted after withContext returns, so the value reaches the collector in its own
            // context as Flow requires.
            collector.emit(happeningNowEventItem?.let { listOf(it) } ?: emptyList())
        }
        interactor.loadingState.stopLoading()
    }
}
