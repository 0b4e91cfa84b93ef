/*
 * Logs an analytics event on creation and keeps a confirmed flag that starts false, with a
 * read-only view of it. It also offers a one-shot title flow and confirm(), which runs the confirm
 * coroutine in the view model scope.
 */
package app.connect.trafficlights.leave

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.trafficlights.members.HousesRepository
import app.storage.VenueProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class LeaveVenueViewModel @Inject constructor(
    analyticsManager: AnalyticsManager,
    val trafficLightsRepo: HousesRepository,
    private val localVenueProvider: VenueProvider
) :
    BaseViewModel(analyticsManager) {

    init {
        analyticsManager.logEvent(AnalyticsManager.AnalyticsEvent.TrafficLightsLeaveVenue)
    }

    val confirmed: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val confirmedFlow: StateFlow<Boolean> = confirmed

    val title: Flow<String> = flow {
        // The title reads the live data's current value once, so venue changes after collection
        // are never emitted, and a missing venue gives an empty title.
        val venue = localVenueProvider.getVenueLiveData().value
        emit(venue?.name ?: "")
    }.flowOn(coroutineContext)

    fun confirm() {
        viewModelScope.launch(coroutineContext) { ConfirmLeaveVenueCoroutine(this@LeaveVenueViewModel) }
    }

}
