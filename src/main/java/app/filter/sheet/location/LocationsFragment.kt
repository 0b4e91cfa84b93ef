/*
 * Builds the events filter's house list: refresh puts a new SelectableFilterAdapter on the list,
 * fills it from the activity's locationOptions and ticks it from selectedLocations, and each tick
 * change hands the full list of chosen ids back through setSelectedLocations. show clears the
 * choice and rebuilds the list. The host activity must implement FilterListener, because both
 * methods cast to it.
 */
package app.filter.sheet.location

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFilterFragment
import app.filter.selectable.SelectableFilterAdapter
import app.filter.selectable.SelectableFilterItem
import app.filter.selectable.SelectionListener
import app.filter.sheet.select.SelectSheetController
import app.filter.sheet.select.SelectSheetView
import com.weldalor.seven.R
import com.weldalor.seven.base.filter.FilterListener

/** The events filter's houses: each house of the club, ticked while chosen. */
class LocationsFragment : BaseFilterFragment<SelectSheetController>(), SelectSheetView {

    override fun getContentLayoutId(): Int = R.layout.filter_categories_fragment

    override fun getItemCount(): Int = R.string.explore_events_filter_location_label

    override fun createPresenter(): SelectSheetController = SelectSheetController()

    /**
     * Looked up on each use, so it needs the fragment's view to exist.
     */
    private val list: RecyclerView get() = requireView().findViewById(R.id.categories_recycler_view)

    /** Shows the houses with the chosen ones ticked; a change is the new choice of houses. */
    override fun refresh() {
        val filter = activity as FilterListener
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = SelectableFilterAdapter(filter.selectedLocations, object : SelectionListener {
            override fun onSelectionChanged(selectedItems: List<String>) {
                filter.setSelectedLocations(selectedItems)
            }
        }).apply {
            // A row starts ticked when its option is selected or, at bind time, when its childId
            // is among selectedLocations.
            items.addAll(filter.locationOptions.map { SelectableFilterItem(it.childId, it.name, null, it.selected) })
        }
    }

    /** No house chosen. */
    override fun show() {
        (activity as FilterListener).setSelectedLocations(emptyList())
        refresh()
    }
}
