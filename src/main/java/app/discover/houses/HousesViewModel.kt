/*
 * Loads the venues when set up, keeps those of type HOUSE and exposes them as rows through
 * read-only LiveData. The request runs on the IO dispatcher; the rows are set after it returns,
 * back in viewModelScope.
 */
package app.discover.houses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.core.result.Result
import app.di.network.CoreRepository
import app.houses.list.HouseItem
import app.network.api.ApiRequest
import app.network.api.request.GetVenues
import com.weldalor.seven.network.core.api.CoreApi
import com.weldalor.seven.network.core.models.Venue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The club's houses for the discover tab, one row each, loaded from the venues on every setup. */
class HousesViewModel(
    analyticsManager: AnalyticsManager,
    private val coreRepository: CoreRepository
) : BaseViewModel(analyticsManager, null, 2) {

    private val housesData = MutableLiveData<List<HouseItem>>()
    val houses: LiveData<List<HouseItem>> get() = housesData

    @Suppress("UNCHECKED_CAST")
    override fun onSetup() {
        viewModelScope.launch(exceptionHandler) {
            val result = withContext(Dispatchers.IO) { coreRepository.execute(GetVenues() as ApiRequest<CoreApi, List<Venue>>) }
            // Any other result leaves the previous rows in place, so observers get no update.
            if (result is Result.Value) {
                // Example: venues typed HOUSE, HOUSE and another type give two rows, each with id,
                // name, city and slug and its fourth and fifth fields null.
                housesData.value = result.value
                    .filter { it.venueType == "HOUSE" }
                    .map { HouseItem(it.id, it.name, it.city, null, null, it.slug) }
            }
        }
    }
}
