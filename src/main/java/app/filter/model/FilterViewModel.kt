package app.filter.model

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.network.error.State
import connect.filter.FilterManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

abstract class FilterViewModel constructor(
    val filterType: FilterType,
    val repo: FilterSource,
    val filterManager: FilterManager,
    analyticsManager: AnalyticsManager,
    dispatcher: CoroutineDispatcher
) : BaseViewModel(analyticsManager, dispatcher) {
    
    val filterSelection: MutableLiveData<State> = MutableLiveData()
    /**
     * Starts from the filters stored for this filterType and is read on every repository update.
     */
    val selectedFilters: HashSet<Filter> = HashSet(filterManager.getFilters(filterType)) 
    var filterPage: FilterMode = FilterMode.FILTERS
    
    @JvmField
    val filterItems: MediatorLiveData<List<FilterItem2>> = MediatorLiveData<List<FilterItem2>>()
    
    init {
        filterItems.addSource(repo.items(), FilterItemsObserver(this))
    }
    
    open fun applyFilters(items: List<FilterItem2>, filters: Array<Filter>) {
        
        // update filter flag for available filters
        
        val selectedFilterIds = filters.map { filter -> filter.id }
        
        items.forEach { item ->
            when (item) {
                is SectionItem -> {
                    // Flags are set in place on section children.
                    item.items.forEach { it.selected = it.filter.id in selectedFilterIds }
                }
                is FilterItem -> {
                    item.selected = item.filter.id in selectedFilterIds
                }
            }
        }
        
        // The LiveData value setter must run on the main thread.
        filterItems.value = items
    }
    
    fun onFilterChanged(f: Array<Filter>) {
        selectedFilters.clear()
        selectedFilters.addAll(f)
        viewModelScope.launch(coroutineContext) {
            
            when (val items = filterItems.value) {
                // Nothing is loaded yet, so the stored selection is applied when the repository
                // first emits.
                null -> Unit
                else -> {
                    // clear every selection before applying the new filters
                    val result = items.map {
                        // Copies instead of mutating, so the list held in filterItems stays
                        // unchanged until the new value is set.
                        // (The Java items' copy takes flags of the fields kept: 29 keeps all but
                        // selected, 11 keeps all but the items.)
                        when (it) {
                            is SectionItem -> SectionItem.copy(it, null, 0, it.items.map { filterItem -> FilterItem.copy(filterItem, null, false, false, null, false, 29) }, false, 11)
                            is FilterItem -> FilterItem.copy(it, null, false, false, null, false, 29)
                            else -> it
                        }
                    }
                    
                    applyFilters(result, f)
                    
                }
            }
        }
    }
}
