/*
 * Hosts the categories multi-select filter sheet. refresh dispatches an ApplyFiltersAction
 * carrying a CategoriesBinder built from the activity's current selection and options, so the list
 * is rebuilt through the presenter. show instead clears the existing adapter in place, and does
 * nothing if the adapter is absent or not a MultiSelectSheet.
 */
package app.filter.sheet.select

import androidx.recyclerview.widget.RecyclerView
import app.base.ApplyFiltersAction
import app.base.BaseFilterFragment
import app.base.BasePresenter
import app.base.mvp.Presenter
import app.filter.selectable.FilterRowType
import app.filter.selectable.SelectableFilterItem
import com.weldalor.seven.R
import com.weldalor.seven.base.filter.FilterListener

class CategoriesFragment : BaseFilterFragment<SelectSheetController>(), SelectSheetView {
    /**
     * The view is looked up on every access. The cast throws if the view is not created yet or
     * lacks the list.
     */
    private val categoriesRecyclerView get() = view?.findViewById<RecyclerView>(R.id.categories_recycler_view) as RecyclerView
    override fun getContentLayoutId(): Int {
        return R.layout.filter_categories_fragment
    }

    override fun getItemCount(): Int {
        return R.string.explore_events_filter_header
    }

    override fun refresh() {
        val presenter = getCurrentPresenter() as SelectSheetController
        presenter.dispatch(ApplyFiltersAction(presenter, CategoriesBinder(selectedItems = (activity as FilterListener).selectedCategories, allDataItems = (activity as FilterListener).categoryOptions)))
    }

    /**
     * Each call builds a new controller, while refresh works on getCurrentPresenter.
     */
    override fun getPresenter(): SelectSheetController {
        return SelectSheetController()
    }

    override fun createPresenter(): SelectSheetController {
        return SelectSheetController()
    }

    // Clears the adapter's selection and unselects every item row that is still selected
    override fun show() {
        ((categoriesRecyclerView.adapter as? MultiSelectSheet)?.let { adapter ->
            adapter.itemStates.removeAll { true }
            adapter.rows.forEach { row ->
                if (row.type == FilterRowType.ITEM) {
                    (row as SelectableFilterItem).let { item ->
                        if (item.isSelected) {
                            item.isSelected = false
                            // indexOf matches by equality, so the first equal row's position is
                            // the one redrawn.
                            adapter.notifyItemChanged(adapter.rows.indexOf(row))
                        }
                    }
                }
            }
        })
    }

}
