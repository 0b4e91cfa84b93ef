package app.connect.trafficlights.firstvisit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.asFlow
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.storage.AppPreferences
import app.storage.VenueProvider
import app.trafficlights.members.AvailableStatus
import app.trafficlights.members.HousesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * The first-visit sheet: the availability the member picks (starting from the one stored), the
 * venue's name as its title, and whether the sheet is done.
 */
class TrafficLightFirstVisitViewModel(
    analyticsManager: AnalyticsManager,
    preferences: AppPreferences,
    val housesRepository: HousesRepository,
    private val venueProvider: VenueProvider
) : BaseViewModel(analyticsManager) {

    private val selected = MutableStateFlow(AvailableStatus.fromValue(preferences.prefs.getString("availability_status")))

    val status: StateFlow<AvailableStatus> = selected

    /** The dispatcher the screens launch this view model's work on: the main thread, where LiveData is set. */
    val dispatcher: CoroutineDispatcher get() = Dispatchers.Main

    /** Set once the member's choice is saved; the sheet closes when it is. */
    val shouldDismiss = Signal()

    /** The venue the member is at. */
    val title: Flow<String> = venueProvider.venueLiveData.asFlow().map { it.name.orEmpty() }

    /** The sheet keeps the description its layout gives. */
    val description: Flow<String> = emptyFlow()

    fun setStatus(status: AvailableStatus) {
        selected.value = status
    }

    /** A flow that emits once its value is set to true, and not before. */
    class Signal private constructor(private val state: MutableStateFlow<Boolean>) : Flow<Boolean> by state.filter({ it }) {
        constructor() : this(MutableStateFlow(false))

        var value: Boolean
            get() = state.value
            set(value) {
                state.value = value
            }
    }
}
