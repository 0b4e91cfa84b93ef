/*
 * Builds the house events section for the interactor's current venue. Events load on the
 * interactor's dispatcher, and each becomes an EventItem using that venue's time zone, name and
 * house colour. The items are wrapped in one EventListModel titled with the venue name. Each
 * collection emits a single list, which is empty when there are no events, no current venue, an
 * error or a loading result. Errors are also pushed to stateFlow, and loading is started before
 * the work and stopped after the emit.
 */
package app.discover.data

import app.core.result.Result
import app.feed.animation.EventItem
import app.common.models.home.events.EventListModel
import com.weldalor.seven.R
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DynamicHouseEventItemsFlow(private val interactor: HomeInteractorImpl) :
    Flow<List<Any>> {
    override suspend fun collect(collector: FlowCollector<List<Any>>) {
        with(interactor) {
            loadingState.startLoading()
            val dynamicHouseEventItem = withContext(dispatcher) {
                // The venue is passed to the load as read here, even if null. It is read again
                // below, and the model is built only if that second read is non-null.
                val venue = venueProvider.currentVenue
                when (val result = dataSource.loadVenueEvents(venue)) {
                    is Result.Value -> {
                        dependencies.eventStatusHelper.let { statusHelper ->
                            val currentVenue = venueProvider.currentVenue

                            if (result.value.isNotEmpty() && currentVenue != null) {
                                val items = mutableListOf<EventItem>()

                                // A lone event is built with 1 as the final EventItem argument,
                                // while several events each get 0. Nothing else differs between
                                // the two branches.
                                if (result.value.size == 1) {
                                    result.value.first().let { event ->
                                        EventItem(
                                            event,
                                            statusHelper.getStatus(event, currentVenue),
                                            currentVenue.timeZone,
                                            currentVenue.name,
                                            currentVenue.venueColors.house,
                                            1
                                        ).let {
                                            items.add(it)
                                        }
                                    }
                                } else {
                                    items.addAll(
                                        result.value.map {
                                            // Every loaded event is mapped before take(10) keeps
                                            // the first ten, so the model holds at most ten items,
                                            // in load order.
                                            EventItem(
                                                it,
                                                statusHelper.getStatus(it, currentVenue),
                                                currentVenue.timeZone,
                                                currentVenue.name,
                                                currentVenue.venueColors.house,
                                                0
                                            )
                                        }.take(10)
                                    )
                                }

                                EventListModel(
                                    items,
                                    currentVenue.name,
                                    dependencies.strings.getString(R.string.home_house_supporting),
                                    true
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
            // A null result from any branch becomes an empty list, so the collector still receives
            // exactly one value.
            collector.emit(dynamicHouseEventItem?.let { listOf(it) } ?: emptyList())
        }
        interactor.loadingState.stopLoading()
    }
}
