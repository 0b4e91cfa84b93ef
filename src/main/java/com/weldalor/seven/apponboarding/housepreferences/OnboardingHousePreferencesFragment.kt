/*
 * Lets the member pick houses during onboarding. The presenter fills the adapter through
 * showOrganizedData, and tapping a row flips its selected flag. Next sends the ticked child ids
 * through LocationSelectionListener, and onLocationsConfirmed hands a list to presenter.save. The
 * saving flag, set by next, is what lets hideLoading complete the TAILOR step. The presenter is
 * attached in onViewCreated and torn down in onDestroyView.
 */
package com.weldalor.seven.apponboarding.housepreferences

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import account.preference.MenuInjectors
import app.base.BaseFragment
import app.base.mvp.Presenter
import app.di.component.AppComponentImpl
import app.extensions.setOnClickAction
import app.filter.ui.LocationRecyclerChildItem
import app.filter.ui.LocationRecyclerParentItem
import app.onboarding.OnboardingStep
import app.onboarding.housepreferences.HouseListAdapter
import app.onboarding.housepreferences3.LocationSelectionListener
import app.onboarding.housepreferences3.LocationsListener
import app.onboarding.housepreferences3.OnboardingHousePreferencesPresenter
import com.weldalor.seven.App
import com.weldalor.seven.R
import com.weldalor.seven.apponboarding.AppOnboardingActivity
import com.weldalor.seven.apponboarding.views.OnboardingTitleCard

/**
 * The app onboarding's house step (TAILOR): the member ticks the houses to follow (the local
 * house is ticked); next saves them as the favourites and, once saved, goes on.
 */
class OnboardingHousePreferencesFragment : BaseFragment(), OnboardingHousePreferencesViewController, LocationsListener {

    /**
     * Built when the fragment is constructed, so MenuInjectors and App.appComponent must already
     * be ready by then.
     */
    private val presenter = OnboardingHousePreferencesPresenter(
        MenuInjectors.houseManagerProvider.get(), MenuInjectors.venueRepoProvider.get(),
        (App.appComponent as AppComponentImpl).analyticsManager
    )
    private val adapter = HouseListAdapter { it.selected = !it.selected }
    private var saving = false

    override fun getContentLayoutId() = R.layout.fragment_onboarding_house_preferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<OnboardingTitleCard>(R.id.onboarding_house_card).setTitleAndSubtitle(
            R.string.app_onboarding_house_preferences_header,
            R.string.app_onboarding_house_preferences_supporting
        )
        view.findViewById<RecyclerView>(R.id.house_list).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        view.findViewById<View>(R.id.onboarding_house_accept_button).setOnClickAction {
            saving = true
            // Only ticked child rows count, in list order; parent rows are never sent, and nothing
            // ticked gives an empty list.
            LocationSelectionListener(this).onSelectionChanged(
                adapter.rows.filterIsInstance<LocationRecyclerChildItem>().filter { it.selected }.map { it.childId }
            )
        }
        // Attached last, so the presenter's view updates find the list and its adapter already in
        // place.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun showOrganizedData(groups: List<*>, rows: List<*>) {
        // Each parent row comes just before its children: groups A(a1, a2) and B(b1) give A, a1,
        // a2, B, b1; groups of any other type are dropped.
        adapter.rows = groups.filterIsInstance<LocationRecyclerParentItem>().flatMap { listOf(it) + it.childList }
    }

    override fun onLocationsConfirmed(list: List<String>) = presenter.save(list)

    /** Loading is over; after the save, the step is done. */
    override fun hideLoading() {
        // Loading that ends before next is pressed leaves saving false and does nothing; after
        // that, each end of loading completes the step.
        if (saving) (activity as AppOnboardingActivity).completeStep(OnboardingStep.TAILOR)
    }

    override fun dismissDialog() {}

    override fun getPresenter(): Presenter<*> = presenter

    override fun showMessage(title: String?) {}
}
