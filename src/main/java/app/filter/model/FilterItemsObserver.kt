/*
 * Re-applies the view model's current filter selection each time the source item list changes.
 */
package app.filter.model

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FilterItemsObserver(val viewModel: FilterViewModel) : Observer<List<FilterItem2>> {
    
    override fun onChanged(items: List<FilterItem2>) {
        // Copies the selection into an array before launching, so later edits to selectedFilters
        // don't change this pass.
        val filters = viewModel.selectedFilters.toTypedArray()
        viewModel.viewModelScope.launch(viewModel.coroutineContext) {
            viewModel.applyFilters(items, filters)
        }
    }
}
