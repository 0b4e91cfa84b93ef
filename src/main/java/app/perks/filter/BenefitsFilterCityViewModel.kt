/*
 * Backs the perks city filter screen: it loads cities, groups them by region and publishes a flat
 * list of header, region and city rows through items. fetchData runs on the IO dispatcher,
 * preselects the local venue's region and asks the repository to load cities, then launches item
 * building on the main dispatcher. The three click lambdas change selectedCities or
 * selectedRegions and then call buildItems, which rebuilds the whole list from allCities.
 * selectedRegions is the set of expanded regions, and the selected cities are listed above all
 * regions.
 */
package app.perks.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base.ListItem
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.StateViewModel
import app.base2.UiState
import app.base2.ViewModelContract
import app.base2.ViewModelImpl
import app.paging.pager.DispatcherHolder
import app.perks.filter.prefs.FilterPrefsRepository
import app.storage.VenueProvider
import com.weldalor.seven.R
import com.weldalor.seven.network.core.models.City
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BenefitsFilterCityViewModel(
    analyticsManager: AnalyticsManager,
    @JvmField val citiesRepository: CityRepository,
    private val dispatchers: DispatcherHolder,
    @JvmField val benefitsFilterManager: FilterPrefsRepository,
    private val localVenueProvider: VenueProvider
) : BaseViewModel(analyticsManager), ViewModelContract by ViewModelImpl(), StateViewModel by DefaultStateViewModel() {

    /**
     * Each rebuild replaces the whole list, so observers receive a new list rather than per-row
     * changes.
     */
    val items = MutableLiveData<List<ListItem>>()
    @JvmField var allCities = arrayListOf<City>()
    @JvmField var selectedCities = arrayListOf<City>()
    /**
     * Holds the regions whose cities are expanded; it is not a city selection.
     */
    private var selectedRegions = arrayListOf<Region>()

    /**
     * Clears only the city selection, so expanded regions stay expanded after the rebuild.
     */
    private val clearSelection: () -> Unit = {
        selectedCities.clear()
        buildItems(allCities)
    }

    /**
     * Looks up the City by id in allCities, so first throws NoSuchElementException if the id is
     * absent; the toggle then adds or removes that City, relying on City equality.
     */
    private val onCityToggle: (CityItem) -> Unit = cityItem@{ city ->
        val selectedCity = allCities.first { city.cityId == it.id }

        if (selectedCities.contains(selectedCity)) {
            selectedCities.remove(selectedCity)
        } else {
            selectedCities.add(selectedCity)
        }

        buildItems(allCities)
    }

    /**
     * Flips a region between expanded and collapsed, then rebuilds the list.
     */
    private val onRegionToggle: (RegionItem) -> Unit = regionItem@{ region ->
        if (selectedRegions.contains(region.region))
            selectedRegions.remove(region.region)
        else
            selectedRegions.add(region.region)
        buildItems(allCities)
    }

    /**
     * Loading starts as soon as the view model is constructed.
     */
    init {
        fetchData()
    }

    fun buildItems(cities: List<City>) {
        val value = mutableListOf<ListItem>()

        value.add(
            HeaderItem(
                R.string.perks_cilter_filter_header,
                R.string.perks_cilter_filter_subheader,
                clearSelection
            )
        )

        // Selected cities come first, directly under the header and in selection order, so they
        // appear twice when their region is expanded.
        selectedCities.forEach {
            value += CityItem(it.id, it.name, false, true, onCityToggle)
        }

        // Regions present among the cities, in enum order
        cities.asSequence()
            .map { it.region }
            .distinct()
            .mapNotNull { regionName ->
                Region.values().find { it.name.equals(regionName, ignoreCase = true) }
            }
            .sortedBy { it.ordinal }
            .toList()
            .forEach { region ->
                val description = when (region) {
                    // The when is exhaustive over Region, so each new constant needs a label here
                    // for this to compile.
                    Region.UK -> R.string.region_label_uk
                    Region.EUROPE -> R.string.region_label_europe
                    Region.NORTH_AMERICA -> R.string.region_label_north_america
                    Region.WORLDWIDE -> R.string.label_worldwide
                }

                val isExpanded = selectedRegions.contains(region)

                // City region strings match enum names case-insensitively; cities whose region
                // matches no constant are never listed under a region.
                val citiesInRegion =
                    cities.filter { it.region.equals(region.name, ignoreCase = true) }

                // Counts the region's cities not yet selected: with five cities in the region and
                // two of them selected, the count is 3; the set subtraction depends on City
                // equality.
                val numberOfUnselectedCities = citiesInRegion.subtract(selectedCities).size

                value += RegionItem(
                    region,
                    description,
                    numberOfUnselectedCities,
                    isExpanded,
                    onRegionToggle
                )

                if (isExpanded) {
                    citiesInRegion.forEach {
                        value += CityItem(
                            it.id,
                            it.name,
                            selectedCities.any { sc -> sc.name == it.name },
                            false,
                            onCityToggle
                        )
                    }
                }
            }

        // LiveData.setValue must run on the main thread, which holds for the click callbacks and
        // for the main-dispatcher launch in fetchData.
        items.value = value
    }

    fun fetchData() {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            setState(UiState.Loading)

            // Preselect the region of the local venue, if it matches one
            localVenueProvider.getVenueLiveData().value?.region
                ?.let { regionName ->
                    Region.values().find { it.name.equals(regionName, ignoreCase = true) }
                }
                ?.let {
                    // Replaces the set, so a reload collapses every region except the venue's.
                    selectedRegions = arrayListOf(it)
                }

            setState(UiState.Loading)
            // The cities are fetched here, off the main thread (the repository keeps them); the
            // items are built from them on the main thread, which sets their live data.
            citiesRepository.loadCities()
            viewModelScope.launch(Dispatchers.Main, block = FetchCitiesContinuation(this@BenefitsFilterCityViewModel, null) as suspend CoroutineScope.() -> Unit)
            setState(UiState.Idle)
        }
    }

    /**
     * Retry repeats the whole fetch, including the venue-region preselection.
     */
    override fun reloadDataAfterError() {
        fetchData()
    }
}
