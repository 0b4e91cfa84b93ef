/*
 * Builds the categories sheet's list each time the presenter applies this update. The fragment's
 * recycler view gets a flexbox layout and a new MultiSelectSheet adapter, built from the selected
 * names, all options and the hosting activity as listener.
 */
package app.filter.sheet.select

import androidx.recyclerview.widget.RecyclerView
import app.base.mvp.MvpView
import app.base.mvp.Presenter
import app.filter.selectable.SelectableFilterItem
import com.google.android.flexbox.FlexboxLayoutManager
import com.weldalor.seven.R
import com.weldalor.seven.base.filter.FilterListener

class CategoriesBinder (
        private val selectedItems: List<String>,
        private val allDataItems: List<SelectableFilterItem>
) : Presenter.ViewUpdate<MvpView> {
    override fun update(mvpView: MvpView, viewInitialized: Boolean, presenterStarting: Boolean) {
        (mvpView as SelectSheetView).let { view ->
            (view as CategoriesFragment).let { fragment ->
                val categoriesRecyclerView = fragment.view?.findViewById<RecyclerView>(R.id.categories_recycler_view) as RecyclerView
                categoriesRecyclerView.layoutManager = FlexboxLayoutManager(fragment.context)
                // toMutableList makes a new list, so the adapter's edits never reach the caller's
                // list.
                categoriesRecyclerView.adapter = MultiSelectSheet(selectedItems.toMutableList(),
                        allDataItems,
                        fragment.activity as FilterListener)
            }
        }
    }

}
