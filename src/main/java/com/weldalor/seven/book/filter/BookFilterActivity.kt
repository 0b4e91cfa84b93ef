/*
 * Hosts the filter screen as tabbed pages and keeps no filter state of its own: reads and writes
 * go through the presenter's filterState. On creation it takes the filter type and event type from
 * the saved bundle or, failing that, from the launching intent, then logs one analytics action for
 * that pair. Location and date changes call updateFilter at once, while category changes are only
 * stored. The apply and reset callbacks act on whichever page fragment is current, found by its
 * fragment tag.
 */
package com.weldalor.seven.book.filter

import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.weldalor.seven.App
import com.weldalor.seven.R
import com.weldalor.seven.base.filter.DefaultFilterPageFactory
import com.weldalor.seven.base.filter.DialogClickListener
import com.weldalor.seven.base.filter.FilterPageFactory
import app.dialog.model.FilterPanel
import app.dialog.model.FilterState
import com.weldalor.seven.base.filter.FilterType
import app.filter.sheet.FilterSheetView
import app.analytics.AnalyticsManager
import app.di.component.AppComponentImpl
import com.weldalor.seven.common.model.EventType
import app.filter.selectable.SelectableFilterItem as Category
import app.filter.ui.LocationRecyclerChildItem
import app.filter.ui.LocationRecyclerParentItem
import app.events.presenter.EventsFilterPresenter
import java.util.Date

/**
 * Acts as the dialog host, as the FilterPanel the pages call back into, and as the FilterState
 * they read from, all backed by the one EventsFilterPresenter.
 */
class BookFilterActivity : DialogClickListener<FilterSheetView, EventsFilterPresenter>(),
    FilterPanel, FilterState {

    /**
     * Only the filter button's enabled flag changes here; the menu and tabs are left alone.
     */
    override fun setEnabled2(isEnabled: Boolean) {
        findViewById<Button>(R.id.filter_button).isEnabled = isEnabled
    }

    /**
     * Appends a categories tab tagged FilterType.CATEGORIES, next to the location and date tabs
     * that setupTabs adds; each call appends another tab.
     */
    override fun clear() {
        findViewById<TabLayout>(R.id.tabs).addTab(
            findViewById<TabLayout>(R.id.tabs).newTab()
                .setText(R.string.explore_events_filter_categories_label)
                .setTag(FilterType.CATEGORIES)
        )
    }

    /**
     * When no fragment carries the current filter's tag, the safe cast yields null and nothing is
     * shown.
     */
    override fun reset() {
        (supportFragmentManager.findFragmentByTag(getCurrentFilter().getFragmentTag()) as FilterSheetView?)?.show()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val presenter = getPresenter()
        // The bundle is tried first. If it has no "FilterType" entry, the intent extra is used,
        // and one of the two must hold a FilterType, or the non-null cast fails.
        presenter.filterType =
            (savedInstanceState?.getSerializable("FilterType") ?: intent.getSerializableExtra(
                "FilterType"
            )) as FilterType

        // An ordinal is looked up in EventType.values(). A stored 2 gives values()[2], a bundle
        // without the key gives 0, and an ordinal outside the array throws.
        val eventType = EventType.values()[savedInstanceState?.getInt("EventType") ?: intent.getIntExtra(
            "EventType", 0
        )]
        getPresenter().eventType = eventType
        // Tracks which filter tab was opened for the current event type
        when (eventType) {
            // This runs on every onPostCreate, including re-creation after a configuration change,
            // so the same action can be logged more than once per visit.
            EventType.HOUSE_VISITS -> {
                when (getPresenter().filterType) {
                    FilterType.LOCATION -> presenter.analyticsManager.logEvent(AnalyticsManager.Action.HouseVisitFilterLocation)
                    FilterType.DATE -> presenter.analyticsManager.logEvent(AnalyticsManager.Action.HouseVisitFilterDate)
                    FilterType.CATEGORIES -> presenter.analyticsManager.logEvent(AnalyticsManager.Action.HouseVisitFilterCategory)
                }
            }
            EventType.EVENT -> {
                when (getPresenter().filterType) {
                    FilterType.LOCATION -> presenter.analyticsManager.logEvent(AnalyticsManager.Action.EventsFilterLocation)
                    FilterType.DATE -> presenter.analyticsManager.logEvent(AnalyticsManager.Action.EventsFilterDate)
                    FilterType.CATEGORIES -> presenter.analyticsManager.logEvent(AnalyticsManager.Action.EventsFilterCategory)
                }
            }

            EventType.SCREENING -> {
                when (getPresenter().filterType) {
                    FilterType.LOCATION -> presenter.analyticsManager.logEvent(AnalyticsManager.Action.ScreeningsFilterLocation)
                    FilterType.DATE -> presenter.analyticsManager.logEvent(AnalyticsManager.Action.ScreeningsFilterDate)
                    FilterType.CATEGORIES -> presenter.analyticsManager.logEvent(AnalyticsManager.Action.ScreeningsFilterCategory)
                }
            }
            EventType.GYM -> {
                when (getPresenter().filterType) {
                    FilterType.LOCATION -> presenter.analyticsManager.logEvent(AnalyticsManager.Action.GymFilterLocation)
                    FilterType.DATE -> presenter.analyticsManager.logEvent(AnalyticsManager.Action.GymFilterDate)
                    FilterType.CATEGORIES -> presenter.analyticsManager.logEvent(AnalyticsManager.Action.GymFilterCategory)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved as an ordinal so that onPostCreate can index EventType.values() with it.
        outState.putInt("EventType", getPresenter().eventType.ordinal)
        super.onSaveInstanceState(outState)
    }

    /**
     * Unlike locations and dates, this does not call updateFilter.
     */
    override fun setSelectedCategories(selectedItems: List<String>) {
        getPresenter().filterState.selectedCategories = selectedItems
    }

    /**
     * A null selection reads as an empty list, so callers never see null.
     */
    override fun getSelectedCategories(): List<String> = getPresenter().filterState.selectedCategories ?: listOf()

    override fun getAllHouses(): List<LocationRecyclerParentItem> = getPresenter().allHousesData


    override fun createPresenter(): EventsFilterPresenter {
        // Assumes the app component is an AppComponentImpl; any other implementation makes this
        // cast throw.
        val component = App.appComponent as AppComponentImpl
        return EventsFilterPresenter(
            component.exchangeRepositoryProvider.get(),
            component.themeManagerProvider.get(),
            component.analyticsManagerProvider.get(),
            component.preferencesManagerProvider.get(),
            component.housePreferencesControllerProvider.get(),
            component.connectivityRepositoryProvider.get()
        )
    }

    /**
     * Same tag lookup as reset, but refreshes the page, and does nothing if the fragment is
     * absent.
     */
    override fun apply() {
        (supportFragmentManager.findFragmentByTag(getCurrentFilter().getFragmentTag()) as FilterSheetView?)?.refresh()
    }

    override fun getStartDate(): Date? = getPresenter().filterState.startDate

    override fun getEndDate(): Date? = getPresenter().filterState.endDate

    override fun setDate(date: Date?, isStart: Boolean) {
        // A null start date is ignored, but a null end date clears the end. For example,
        // setDate(null, true) keeps the old start, while setDate(null, false) sets endDate to
        // null. Either way, updateFilter runs afterwards.
        if (isStart) date?.let { getPresenter().filterState.updateStartDate(it) } else getPresenter().filterState.endDate =
            date
        getPresenter().updateFilter()
    }

    override fun getSelectedLocations(): List<String> = getPresenter().filterState.selectedLocations ?: listOf()

    override fun getCategoryOptions(): List<Category> = getPresenter().categoryOptions()


    override fun setSelectedLocations(locationList: List<String>) {
        // The locations are stored first so that updateFilter sees the new list.
        getPresenter().run {
            filterState.selectedLocations = locationList
            updateFilter()
        }
    }

    override fun getLocationOptions(): List<LocationRecyclerChildItem> {
        return getPresenter().locationOptions()
    }

    override fun getMenuRes() = R.menu.filter_actionbar_menu

    override fun createPageFactory(): FilterPageFactory = DefaultFilterPageFactory()

    override fun onFragmentShown(fragment: Fragment) {
        // Every shown fragment is expected to be a FilterSheetView, since the cast throws
        // otherwise; its title resource becomes the action bar title.
        supportActionBar?.title = getString((fragment as FilterSheetView).getTitleRes())
    }

    override fun setupTabs() {
        // The base tabs come first, then location and date in that order.
        super.setupTabs()
        findViewById<TabLayout>(R.id.tabs).addTab(
            findViewById<TabLayout>(R.id.tabs).newTab()
                .setText(R.string.explore_events_filter_location_label)
                .setTag(FilterType.LOCATION)
        )
        findViewById<TabLayout>(R.id.tabs).addTab(
            findViewById<TabLayout>(R.id.tabs).newTab()
                .setText(R.string.explore_events_filter_date_label)
                .setTag(FilterType.DATE)
        )
    }

    override fun getApplyButtonText() = R.string.explore_events_filter_apply_cta
}
