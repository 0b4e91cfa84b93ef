/*
 * Loads up to ten of the user's venue members and emits them as one block item, bracketed by
 * loading start and finish signals on the interactor's request object. The fetch runs on the
 * interactor's dispatcher, and the emit happens back in the caller's context. A failed load pushes
 * its error to the interactor's error stream, and a failed or loading result both emit an empty
 * list.
 */
package app.discover.data

import app.connect.trafficlights.availability.HouseItemsBlock
import app.core.result.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class TrafficLightInfoCollector(private val interactor: HomeInteractorImpl) :
    suspend (FlowCollector<List<Any>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Any>>) {
        interactor.request.dataStartedLoading()
        // Only the load is switched to the other dispatcher; emitting from inside withContext
        // would break the flow's context-preservation rule.
        val items = withContext(interactor.dispatcher) { TrafficLightItemsLoader(interactor).load() }
        collector.emit(items)
        // This follows emit, so the finish signal fires only after the downstream collector has
        // handled the list.
        interactor.request.dataFinishedLoading()
    }

    private class TrafficLightItemsLoader(val interactor: HomeInteractorImpl) {
        /**
         * The fetch is capped at 10 members; the block is separately given 5 and
         * members.totalCount, which are both passed through as they are.
         */
        suspend fun load() = interactor.housesRepository.getMyVenueMembers(false, limit = 10).let {
            when (it) {
                is Result.Value -> {
                    val members = it.get
                    // A missing venue or venue name becomes an empty string rather than null.
                    val venue = interactor.venueProvider.venue()?.name ?: ""
                    val profileLink = interactor.profileNameMapper.profileName.mapState { it.profileLink }
                    val name = interactor.profileNameMapper.name
                    listOf(HouseItemsBlock(members, venue, profileLink, name, 5, members.totalCount))
                }
                is Result.Error -> {
                    // The caller still receives an empty list here, so downstream an error cannot
                    // be told apart from a Loading result.
                    interactor.errors.emit(it.error)
                    listOf()
                }
                is Result.Loading -> listOf()
            }
        }
    }
}
