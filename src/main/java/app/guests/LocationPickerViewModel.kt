package app.guests

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.onboarding.regions.HouseManager
import app.preferences.housepreferences.HousePreferencesRepository
import com.weldalor.seven.network.core.models.Venue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The tabbed house picker (CoreActivity): the club's open venues, houses or (for a table) its
 * restaurants, and the one chosen; confirm is enabled once one is.
 */
class LocationPickerViewModel(
    analyticsManager: AnalyticsManager,
    @JvmField val houseManager: HouseManager,
    @JvmField val venueRepo: HousePreferencesRepository
) : BaseViewModel(analyticsManager, null, 2) {

    val state = MutableLiveData<HousePreferences.HousePreferencesState>()
    val confirmEnabled = MutableLiveData(false)
    val selected = MutableLiveData<Venue?>()

    /** Restaurants instead of houses, for a table. */
    var forTables = false

    fun fetchVenues(forTables: Boolean) {
        this.forTables = forTables
        viewModelScope.launch(coroutineContext, block = FetchVenuesCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun select(venue: Venue) {
        selected.value = venue
        confirmEnabled.value = true
    }

    companion object {
        /** The venues on their tab: restaurants for a table, else the top-level houses. */
        @JvmStatic
        fun showVenues(viewModel: LocationPickerViewModel, venues: List<Venue>) {
            val restaurants = venues.filter { it.venueType == "RESTAURANT" }
            viewModel.state.postValue(
                if (viewModel.forTables) HousePreferences.HousePreferencesState(null, restaurants)
                else HousePreferences.HousePreferencesState(venues.filter { it.isTopLevel && it.venueType != "RESTAURANT" }, null)
            )
        }
    }
}
