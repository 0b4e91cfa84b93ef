/*
 * Shows the perks list with pull-to-refresh, an optional benefits filter strip and analytics
 * logging. The view model's load state and perks list feed observers that update this fragment.
 * The loading and error hosts read the same view model through getViewModel. Either filter screen
 * is started for a result, and a successful return refreshes the view model. Both adapters are
 * fields, so they outlive each view and are attached again in onViewCreated.
 */
package app.discover.perks

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.weldalor.seven.R
import com.weldalor.seven.common.behaviors.PullToRefreshBehavior
import com.weldalor.seven.common.views.ReloadableErrorStateView
import com.weldalor.seven.perks.details.PerksDetailActivity
import com.weldalor.seven.perks.filter.BenefitsFilterCityActivity
import com.weldalor.seven.perks.filter.PerksFilterActivity
import app.base2.ErrorStateHost
import app.base2.LoadingHost
import app.base2.ObservingMvvmFragment
import app.common.HouseNotesFragment
import app.analytics.AnalyticsManager.Companion.AnalyticsEvent
import app.extensions.hide
import app.extensions.setOnClickAction
import app.discover.perks.adapter.PerksStripAdapter
import app.notification.menu.DiffItemAdapter
import app.home.main.MainNavigation
import kotlinx.android.synthetic.main.fragment_perks.*

class PerksFragment :
    ObservingMvvmFragment<PerksViewModel>(),
    LoadingHost,
    ErrorStateHost,
    HouseNotesFragment,
    PerksFilterHost {

    companion object {
        const val ZERO = 0
    }

    override fun getViewModelClass(): Class<PerksViewModel> {
        return PerksViewModel::class.java
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_perks
    }

    // The view model the loading and error hosts read (a property cannot implement their getter).
    override fun getViewModel(): PerksViewModel = viewModel

    // Tapping a perk first logs the open event with the perk id, name, code-copied value and the
    // user's membership and subscription type, then opens that perk's details.
    val perksAdapter = PerksStripAdapter { perksId, perkName, codeCopied ->
        viewModel.analytics.logEvent(
            AnalyticsEvent.DiscoverOpenPerks,
            Bundle()
                .apply {
                    putString("perks_id", perksId)
                    putString("perk_name", perkName)
                    putString("code_copied", codeCopied)
                    putString(
                        "user_membership_type",
                        viewModel.userMembership.membershipType
                    )
                    putString(
                        "user_membership_subscription_type",
                        viewModel.userMembership.subscriptionType.name
                    )
                })
        PerksDetailActivity.start(requireContext(), perksId)
    }

    val filterStripAdapter = DiffItemAdapter().apply {
        addDelegates(PerksFilterStripItems())
    }

    override fun getErrorStateView(): ReloadableErrorStateView = error_state
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = swipe_refresh_layout

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both request codes match those openFilter passes, so only a result code of -1 from
        // either filter screen refreshes; anything else goes to the superclass.
        if (12345 == requestCode && -1 == resultCode) {
            viewModel.refresh()
        } else if (requestCode == 54321 && resultCode == -1){
            viewModel.refresh()
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment while the RecyclerView is rebuilt with each
        // view, so it is detached first to drop its link to the old view.
        recycler_view.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        // Logs the perks screen view on every resume, with the perk-specific keys set to null
        // because no single perk is involved.
        viewModel.analytics.logEvent(
            AnalyticsEvent.DiscoverPerks,
            Bundle()
                .apply {
                    putString("perks_id", null)
                    putString("perk_name", null)
                    putString("code_copied", null)
                    putString("user_membership_type", viewModel.userMembership.membershipType)
                    putString(
                        "user_membership_subscription_type",
                        viewModel.userMembership.subscriptionType.name
                    )
                })
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recycler_view.layoutManager = LinearLayoutManager(requireContext())
        recycler_view.adapter = perksAdapter

        swipe_refresh_layout.setOnRefreshListener(PerksRefreshListener(this))
        //setup refresh pull/swipe handling
        val behavior =
            (recycler_view.layoutParams as CoordinatorLayout.LayoutParams).behavior as PullToRefreshBehavior
        behavior.dependencyId = R.id.strip_container
        // The swipe layout consults this check, built from the behavior and this fragment, to
        // decide whether the child can still scroll up before a refresh starts.
        swipe_refresh_layout.setOnChildScrollUpCallback(PullToRefreshChildCheck(behavior, this))
        // With the benefits filter off, the header and filter strip are hidden and the refine
        // button gets no action.
        if (viewModel.benefitsFilter.enabled) {
            refine_btn.setOnClickAction {
                openFilter()
            }
            benefits_filter_strip_rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            benefits_filter_strip_rv.adapter = filterStripAdapter
        } else {
            list_header.hide()
            benefits_filter_strip_rv.hide()
        }

        viewModel.loadState.observe(viewLifecycleOwner, PerksLoadStateObserver(this))
        viewModel.perks.observe(viewLifecycleOwner, PerksListObserver(this))
        // Loading changes reach the host activity only while this page is visible and resumed, so
        // a page that is off screen does not report its state.
        observeLoadingState(viewLifecycleOwner) { state ->
            if (isVisible && isResumed)
                (requireActivity() as? MainNavigation)?.onLoadingStateChanged(state)
        }
        onRetryLoading(viewLifecycleOwner) { viewModel.refresh() }
    }

    override fun openFilter() {
        if (viewModel.benefitsFilter.enabled) {
            val intent = Intent(requireContext(), BenefitsFilterCityActivity::class.java)
            startActivityForResult(intent, 54321)
        } else {
            val intent = Intent(requireContext(), PerksFilterActivity::class.java)
            startActivityForResult(intent, 12345)
        }

        // The filter screen enters with the bottom_up animation while the current one uses
        // no_animation; with no activity attached this is skipped.
        activity?.apply {
            overridePendingTransition(R.anim.bottom_up, R.anim.no_animation)
        }
    }

    override fun scrollToPosition(position: Int) {
        recycler_view.scrollToPosition(position)
    }
}
