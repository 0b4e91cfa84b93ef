/*
 * Lets the member pick favourite houses from a list grouped by region and send that choice. The
 * presenter comes from MoreHousePreferencesDependencies. It holds the chosen house ids in
 * selectedList and gives access to the venue repository. Tapping a row edits selectedList here,
 * and save passes the list to the repository, with the presenter's loading and network-error
 * handling around the request. showHouseName leaves only one house ticked. clearSelection asks the
 * presenter to load the saved preferences again.
 */
package com.weldalor.seven.more.housepreferences

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity2
import app.base.BasePresenter
import app.core.dialogs.DialogHelper
import app.extensions.addLoading
import app.extensions.setOnClickAction
import app.extensions.showNetworkError
import app.filter.ui.FilterGroup
import app.filter.ui.LocationRecyclerChildItem
import app.filter.ui.LocationRecyclerParentItem
import app.onboarding.housepreferences.HouseListAdapter
import app.onboarding.housepreferences.HousePreferencesPresenter
import app.onboarding.housepreferences.HousePreferencesSaveConsumer
import app.onboarding.housepreferences.HousePreferencesView
import app.onboarding.housepreferences.ResetFavouriteHousesListener
import app.onboarding.housepreferences.SelectedListUpdateAction
import app.base.ApplyFiltersAction
import app.changepassword.ErrorReportConsumer
import com.weldalor.seven.R
import com.weldalor.seven.common.views.LoadingView
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Favourite houses (More > Favourite houses): the club's houses by region with the member's
 * favourites ticked; save sends the choice, reset goes back to just the local house.
 */
class MoreHousePreferencesActivity : BaseActivity2(), HousePreferencesView {

    /**
     * The adapter is built when the field is set up, before any presenter is used. Its toggle
     * callback reads the presenter only when a row is tapped.
     */
    private val adapter = HouseListAdapter(::onHouseToggled)

    override fun getLayoutResId(): Int = R.layout.activity_more_house_preferences

    override fun createPresenter(): BasePresenter<*> =
        MoreHousePreferencesDependencies.presenter()

    /**
     * This cast holds only because createPresenter returns a HousePreferencesPresenter.
     */
    private val housePresenter: HousePreferencesPresenter
        get() = presenter as HousePreferencesPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RecyclerView>(R.id.house_list).apply {
            layoutManager = LinearLayoutManager(this@MoreHousePreferencesActivity)
            adapter = this@MoreHousePreferencesActivity.adapter
        }
        findViewById<View>(R.id.toolbar_back_btn).setOnClickAction { finish() }
        findViewById<Button>(R.id.save_button).setOnClickAction { save() }
        findViewById<View>(R.id.reset_button).setOnClickAction {
            DialogHelper.createDialog(
                this,
                message = getString(R.string.house_preferences_reset_confirm),
                positiveText = getString(R.string.house_preferences_reset_cta),
                negativeText = getString(R.string.house_preferences_cancel_cta),
                positiveListener = ResetFavouriteHousesListener(this)
            ).show()
        }
    }

    private fun save() {
        val presenter = housePresenter
        // Sends selectedList, which onHouseToggled keeps in step with the ticked rows. The reply
        // is observed on the main thread so the consumer can touch views. The two compose steps
        // let the presenter show loading and any network error around the request.
        presenter.venueRepo.saveHousePreferences(presenter.selectedList)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(addLoading(presenter))
            .compose(showNetworkError(presenter))
            .subscribe(HousePreferencesSaveConsumer(presenter), ErrorReportConsumer.INSTANCE)
    }

    override fun getLoadingView(): LoadingView = findViewById(R.id.loading_view)

    override fun showVenues(venues: List<LocationRecyclerParentItem>, selectedVenues: List<LocationRecyclerChildItem>) {
        // Flattens the regions into one list, each parent row followed by its children. For
        // example, two regions with 3 and 2 houses give 7 rows: parent, 3 children, parent, 2
        // children.
        adapter.rows = venues.flatMap { listOf<FilterGroup>(it) + it.childList }
    }

    override fun showHouseName(houseName: String) {
        // The id is looked up among the repository's venues to get a display name. When no venue
        // matches, the raw id is shown instead.
        val house = housePresenter.venueRepo.getVenues().findById(houseName)
        findViewById<TextView>(R.id.house_name).text = house?.name ?: houseName
        // Only the local house stays chosen.
        adapter.rows.filterIsInstance<LocationRecyclerChildItem>().forEach { it.selected = it.childId == houseName }
        // Selection is changed on the row objects themselves, so the whole list has to be redrawn
        // to show it.
        adapter.notifyDataSetChanged()
    }

    override fun setSaveEnabled(value: Boolean) {
        findViewById<Button>(R.id.save_button).isEnabled = value
    }

    override fun clearSelection() {
        // Clearing works by loading the saved preferences again rather than by unticking rows
        // here.
        housePresenter.loadHousePreferences()
    }

    private fun onHouseToggled(item: LocationRecyclerChildItem) {
        // The row is flipped first, so its new state decides below whether its id is added back.
        item.selected = !item.selected
        val presenter = housePresenter
        // The id is always removed, then added again only if the row is now ticked, so it never
        // appears twice. For example, with [a, b], unticking b gives [a], ticking c gives [a, c],
        // and re-ticking a gives [c, a]. A null selectedList counts as empty.
        val chosen = presenter.selectedList.orEmpty().filter { it != item.childId } +
            if (item.selected) listOf(item.childId) else emptyList()
        presenter.selectedList = chosen
        // The same list is stored on the presenter and also sent in the dispatched update action,
        // so both agree.
        presenter.dispatch(ApplyFiltersAction(presenter, SelectedListUpdateAction(chosen)))
    }
}
