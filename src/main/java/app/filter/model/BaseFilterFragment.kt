package app.filter.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.injection.android.InjectableFragment
import connect.filter.ui.FilterAdapter

/**
 * One page of the connect filter (house, city or topic): its filters in sections, picked one at a
 * time when tagging a post, or any number when filtering. The page's view model keeps the picks
 * ([selectedFilters]), starting from the "filters" argument or else the applied ones.
 */
abstract class BaseFilterFragment<VM : FilterViewModel> : Fragment(), InjectableFragment {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract val filterType: FilterType

    abstract val viewModelClass: Class<VM>

    val viewModel: VM by lazy { ViewModelProvider(this, viewModelFactory).get(viewModelClass) }

    private val mode: FilterMode by lazy {
        arguments?.getString("filter_mode")?.let { FilterMode.valueOf(it) } ?: FilterMode.FILTERS
    }

    /**
     * The filters picked on this page. A post's tags come to every page together, so only those
     * this page lists count (all of them while the list is loading).
     */
    val selectedFilters: List<Filter>
        get() {
            val listed = viewModel.filterItems.value?.flatMap { item ->
                when (item) {
                    is SectionItem -> item.items
                    is FilterItem -> listOf(item)
                    else -> emptyList()
                }
            }?.map { it.filter.id }
            return viewModel.selectedFilters.filter { listed == null || it.id in listed }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.filterPage = mode
        if (savedInstanceState == null) {
            arguments?.getParcelableArray("filters")?.let { given ->
                viewModel.onFilterChanged(given.filterIsInstance<Filter>().toTypedArray())
            }
        }
        @Suppress("UNCHECKED_CAST")
        val adapter = FilterAdapter(mode, FilterSelectedReference(this) as (Filter, Boolean) -> Unit)
        (view as RecyclerView).adapter = adapter
        viewModel.filterItems.observe(viewLifecycleOwner) { adapter.updateItems(it) }
    }

    fun onFilterSelected(filter: Filter, selected: Boolean) {
        val picks = viewModel.selectedFilters
        if (mode == FilterMode.TAGGING) {
            picks.clear()
        }
        if (selected) picks.add(filter) else picks.removeAll { it.id == filter.id }
        if (mode == FilterMode.TAGGING) {
            // Shows the one pick left, in every section.
            viewModel.onFilterChanged(picks.toTypedArray())
        }
    }
}
