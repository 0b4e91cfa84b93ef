/*
 * Loads the city list, turns the saved city filter into removable strip items and builds a paged
 * list of perk cards limited to those cities' regions. refresh runs on construction and after each
 * city removal. It fetches cities only while none are cached, maps the stored ids to cities, and
 * swaps a new LivePagedListBuilder source into the pagesData mediator. It removes the previous
 * source first, so only the latest filter feeds loadState. Each PerksSource page fetches a raw
 * page from the core API, filters it by region and skips forward over pages whose perks are all
 * filtered out.
 */
package app.discover.perks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import app.analytics.AnalyticsManager
import app.base.ListItem
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.ErrorViewModel
import app.base2.ErrorViewModelImpl
import app.base2.NoticeboardController
import app.base2.UiState
import app.buildconfig.BuildConfigFlags
import app.core.result.Result
import app.di.network.CoreRepository
import app.membership.AccountPreferences
import app.network.api.request.CitiesRequest
import app.network.api.request.PerksRequest
import app.network.error.State
import app.perks.filter.prefs.FilterPrefsRepository
import app.perks.list.PerksCardItem
import com.weldalor.seven.network.core.models.City
import com.weldalor.seven.network.core.models.Perk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Discover's perks: the pages of perk cards ([loadState]) and the strip of the cities the list is
 * filtered to ([perks]); a city's remove control drops it from the filter. With cities picked,
 * only perks of those cities' regions are listed.
 */
class PerksViewModel(
    analyticsManager: AnalyticsManager,
    val userMembership: AccountPreferences,
    val benefitsFilter: BuildConfigFlags,
    private val coreRepository: CoreRepository,
    private val filterPrefs: FilterPrefsRepository
) : BaseViewModel(analyticsManager, null, 2),
    NoticeboardController by DefaultStateViewModel(),
    ErrorViewModel by ErrorViewModelImpl() {

    /**
     * Set after the first successful CitiesRequest. While it stays empty, each refresh asks again,
     * and no saved id can match a city.
     */
    private var cities: List<City> = emptyList()
    private val filterItems = MutableLiveData<List<ListItem>>()
    private val pagesData = MediatorLiveData<PagedList<ListItem>>()
    /**
     * The source currently attached to pagesData, kept so the next refresh can detach it.
     */
    private var pages: LiveData<PagedList<ListItem>>? = null

    /** The perk cards, page by page. */
    val loadState: LiveData<PagedList<ListItem>> get() = pagesData

    /** The active city filter, one removable item a city. */
    val perks: LiveData<List<ListItem>> get() = filterItems

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch(exceptionHandler) {
            showLoading()
            if (cities.isEmpty()) {
                // Only the city request runs on the IO dispatcher; the rest of refresh stays on
                // viewModelScope's main dispatcher, so the LiveData values are set directly.
                val result = withContext(Dispatchers.IO) { coreRepository.execute(CitiesRequest()) }
                if (result is Result.Value) cities = result.value
            }
            // Stored ids with no matching cached city are dropped, so the strip and the region set
            // hold only known cities.
            val selected = (filterPrefs.selectedCities ?: emptyList()).mapNotNull { id -> cities.firstOrNull { it.id == id } }
            filterItems.value = selected.map { city -> ActiveCityFilterItem(city.id, city.name ?: "") { removeCity(it) } }
            // Regions are upper-cased here and in load, so matching ignores case. A city without a
            // region adds nothing, and an empty set turns the region filter off.
            val regions = selected.mapNotNull { it.region?.uppercase() }.toSet()
            val config = PagedList.Config.Builder().setPageSize(PAGE_SIZE).setEnablePlaceholders(false).build()
            pages?.let { pagesData.removeSource(it) }
            pages = LivePagedListBuilder(PerksSourceFactory(regions), config).build().also { source ->
                pagesData.addSource(source) { pagesData.value = it }
            }
        }
    }

    private fun removeCity(id: String) {
        // Saves the filter without the id, then rebuilds both the strip and the pages through
        // refresh from the stored filter.
        filterPrefs.setSelectedCities((filterPrefs.selectedCities ?: emptyList()).filter { it != id })
        refresh()
    }

    private inner class PerksSourceFactory(val regions: Set<String>) : androidx.paging.DataSource.Factory<Int, ListItem>() {
        override fun create() = PerksSource(regions)
    }

    /** Pages of perks from the API (page numbers from 1), kept to the filter's regions. */
    private inner class PerksSource(val regions: Set<String>) : PageKeyedDataSource<Int, ListItem>() {
        /**
         * The raw size of the last API page before region filtering. Zero means the call failed or
         * the page was empty, and that ends paging.
         */
        private var fetched = 0

        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, ListItem>) {
            var page = 1
            var items = load(page)
            // Skips pages that have no perks in the regions. For example, if page 1 returns 9
            // perks from other regions, items is empty but fetched is 9, so page 2 is loaded. The
            // loop stops once a page yields rows, fails or comes back empty.
            while (items != null && items.isEmpty() && fetched > 0) items = load(++page)
            setState(UiState.Idle)
            // The next key is page + 1 unless the last load failed or the API returned nothing.
            // There is no previous key.
            callback.onResult(items ?: emptyList(), null, if (items == null || fetched == 0) null else page + 1)
        }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ListItem>) {
            var page = params.key
            var items = load(page)
            while (items != null && items.isEmpty() && fetched > 0) items = load(++page)
            callback.onResult(items ?: emptyList(), if (items == null || fetched == 0) null else page + 1)
        }

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ListItem>) {
            // Paging starts at page 1 and only moves forward, so there is never an earlier page.
            callback.onResult(emptyList(), null)
        }

        private fun load(page: Int): List<ListItem>? {
            // Reset first, so a failed or non-value result leaves fetched at zero.
            fetched = 0
            val request = PerksRequest(page = page, pageSize = PAGE_SIZE)
            @Suppress("UNCHECKED_CAST")
            return when (val result = coreRepository.execute(request) as Result<State, List<Perk>>) {
                is Result.Value -> result.value.also { fetched = it.size }
                    .filter { regions.isEmpty() || it.region?.uppercase() in regions }
                    .map { PerksCardItem(it, "") }
                is Result.Error -> {
                    // Errors are reported through the ErrorViewModel delegate, and the load
                    // returns null.
                    postError(result.error.toString())
                    null
                }
                else -> null
            }
        }
    }

    companion object {
        /**
         * Used both as the API page size and as the paging config's page size.
         */
        const val PAGE_SIZE = 9
    }
}
