/*
 * Binds a ScrollableDetailBinding and the back, status and leave controls, then subscribes the
 * screen to the view model. The venue name, paged list, empty state, status colour, member count
 * and the member's own status are flows collected in lifecycleScope, while action, navigation and
 * first-visit events come through LiveData observers. A tapped row is written into
 * navigationEvents, so row taps and other navigation share that one LiveData. The leave,
 * status-update and connection-change results each arrive through a fragment-result listener keyed
 * by its name. Every subscription is made once, in onCreate.
 */
package com.weldalor.seven.connect.trafficlights.members

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.base2.BaseMvvmActivity
import app.binding.ScrollableDetailBinding
import app.connect.ActionRequest
import app.connect.trafficlights.actions.ActionsViewModel
import app.connect.trafficlights.actions.BackPressClickListener
import app.connect.trafficlights.actions.ConnectRequestObserver
import app.connect.trafficlights.actions.EmptyStateVisibilityCollector
import app.connect.trafficlights.actions.ImageStatusTintCollector
import app.connect.trafficlights.actions.LeaveLocationResultListener
import app.connect.trafficlights.actions.MemberConnectionChangedListener
import app.connect.trafficlights.actions.MemberObserver
import app.connect.trafficlights.actions.MembersInTheVenueAdapter
import app.connect.trafficlights.actions.MembersStateCollector
import app.connect.trafficlights.actions.ShowUpdateAvailabilityButtonClickListener
import app.connect.trafficlights.actions.ShowUpdateAvailabilityClickListener
import app.connect.trafficlights.actions.UpdateStatusResultListener
import app.connect.trafficlights.firstvisit.TrafficLightFirstVisitFragment
import app.connect.trafficlights.leave.LeaveVenueBottomSheet
import com.weldalor.seven.R
import com.weldalor.seven.profile.view.ProfileViewerFragment
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Members in the venue the member is checked in at: who else is there (as their availability and
 * the member's own allow), the member's light and its update sheet, leaving, and a member's
 * profile or action. On a first visit the member picks their availability first.
 */
class MembersInTheVenueActivity : BaseMvvmActivity<ActionsViewModel>() {

    override fun getViewModelClass() = ActionsViewModel::class.java

    override fun getLayoutResId() = R.layout.activity_members_in_the_venue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ScrollableDetailBinding.bind(findViewById(R.id.members_content))
        findViewById<android.view.View>(R.id.members_back).setOnClickListener(BackPressClickListener(this))
        // launchIn(lifecycleScope) keeps collecting until the activity is destroyed, including
        // while it is in the background.
        viewModel.venueName.onEach { binding.titleText.text = it }.launchIn(lifecycleScope)
        binding.captionText.setOnClickListener(ShowUpdateAvailabilityClickListener(this))
        binding.actionText.setOnClickListener(ShowUpdateAvailabilityButtonClickListener(this))
        findViewById<android.view.View>(R.id.members_leave).setOnClickListener {
            LeaveVenueBottomSheet().show(supportFragmentManager, "leave_venue_bottom_sheet")
        }

        // A tapped row becomes the new navigationEvents value, which MemberObserver below
        // receives.
        val adapter = MembersInTheVenueAdapter { viewModel.navigationEvents.value = it }
        binding.recyclerView.adapter = adapter
        // Each emission builds a new collector and invokes it at once with the value.
        viewModel.pagedList.onEach { MembersStateCollector(adapter, null).invoke(it, null) }.launchIn(lifecycleScope)
        viewModel.hideEmptyState.onEach { EmptyStateVisibilityCollector(binding, null).invoke(it, null) }.launchIn(lifecycleScope)
        viewModel.statusColor.onEach { ImageStatusTintCollector(binding, null).invoke(it, null) }.launchIn(lifecycleScope)
        viewModel.totalCount.onEach {
            // The count is both the plural selector and the format argument, so 1 picks the
            // singular form and fills in 1.
            binding.subtitleText.text = resources.getQuantityString(R.plurals.members_in_the_venue_count, it, it)
        }.launchIn(lifecycleScope)
        viewModel.trafficLightsRepo.statusFlow.onEach {
            // The label comes from statusLabel, which maps each of the three AvailableStatus
            // values.
            binding.captionText.setText(statusLabel(it.availableStatus))
        }.launchIn(lifecycleScope)
        // Whom the member sees plainly follows their own light: the rows are mapped again.
        viewModel.trafficLightsRepo.statusFlow.drop(1).onEach { viewModel.dataSource?.invalidate() }.launchIn(lifecycleScope)

        viewModel.actionEvents.observe(this, ConnectRequestObserver(this))
        viewModel.navigationEvents.observe(this, MemberObserver(this))
        // Fires on every firstVisit emission whatever its value, and each one shows a new sheet
        // under the same tag.
        viewModel.firstVisit.observe(this) {
            TrafficLightFirstVisitFragment().show(supportFragmentManager, "traffic_light_first_visit")
        }
        // Keys must match the sending fragments' keys exactly. Each listener receives results
        // while the activity is at least started and is removed when it is destroyed.
        supportFragmentManager.setFragmentResultListener("res_leave_venue", this, LeaveLocationResultListener(this))
        supportFragmentManager.setFragmentResultListener("ON_UPDATE_STATUS", this, UpdateStatusResultListener(this))
        supportFragmentManager.setFragmentResultListener(
            ProfileViewerFragment.RESULT_MEMBER_CONNECTION_CHANGED, this, MemberConnectionChangedListener(this)
        )
    }

    /** Opens the member's profile. */
    fun showVenueMember(venueMember: ActionRequest) {
        // viewModel.profileOf turns the venue row into the argument the viewer takes.
        ProfileViewerFragment.newInstance(viewModel.profileOf(venueMember))
            .show(supportFragmentManager, "view_profile_dialog")
    }

    /**
     * An exhaustive when over AvailableStatus, so adding a value stops this from compiling until
     * that value gets a label.
     */
    private fun statusLabel(status: app.trafficlights.members.AvailableStatus) = when (status) {
        app.trafficlights.members.AvailableStatus.AVAILABLE -> R.string.traffic_light_available
        app.trafficlights.members.AvailableStatus.CONNECTIONS_ONLY -> R.string.traffic_light_connections_only
        app.trafficlights.members.AvailableStatus.UNAVAILABLE -> R.string.traffic_light_unavailable
    }

    companion object {
        /**
         * The screen takes no extras.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, MembersInTheVenueActivity::class.java)
    }
}
