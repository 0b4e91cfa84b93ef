/*
 * Shows the member's guest lists in a recycler fed by a delegate adapter, with a back button, a
 * "New" button and pull to refresh. The base activity takes the layout and view model class from
 * the overridden hooks. onCreate wires the views and then observes the loading state and the view
 * model's guest lists. Loading itself happens in onResume, so every return to this screen asks the
 * view model for the lists again.
 */
package com.weldalor.seven.guests.list

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base2.BaseMvvmActivity
import app.base2.LoadingHost
import app.extensions.setOnClickAction
import app.guests.list.GuestListIndexViewModel
import app.guests.list.GuestListRefreshListener
import app.guests.list.GuestListsObserver
import app.guests.list.InvitationDescriptionDelegate
import app.guests.list.InvitationHeaderDelegate
import app.guests.list.InvitationListDelegate
import app.guests.list.NewGuestListClickListener
import app.notification.menu.DiffItemAdapter
import com.weldalor.seven.R
import com.weldalor.seven.common.views.LoadingView
import com.weldalor.seven.guests.GuestListDetailsActivity

/**
 * Guest invitations (the More tab's entry): the member's guest lists by date, each opening its
 * details; "New" starts a list; pulling down reloads.
 */
class GuestListIndexActivity : BaseMvvmActivity<GuestListIndexViewModel>(), LoadingHost {

    @JvmField
    val adapter = DiffItemAdapter().apply {
        // Only the list row's delegate takes a click callback; it gets the list's id.
        addDelegates(
            InvitationDescriptionDelegate(),
            InvitationHeaderDelegate(),
            InvitationListDelegate { id -> openGuestList(id) }
        )
    }

    override fun getLayoutResId(): Int = R.layout.activity_guest_list_index

    override fun getViewModelClass(): Class<GuestListIndexViewModel> = GuestListIndexViewModel::class.java

    override fun getLoadingView(): LoadingView = findViewById(R.id.loading_view)

    /**
     * Looked up by id on each call, like the loading view.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@GuestListIndexActivity)
            // The qualified reference is needed because a bare adapter inside apply would mean the
            // RecyclerView's own adapter.
            adapter = this@GuestListIndexActivity.adapter
        }
        findViewById<ImageButton>(R.id.toolbar_back_btn).setOnClickAction { finish() }
        findViewById<Button>(R.id.button).setOnClickListener(NewGuestListClickListener(this))
        getSwipeRefreshLayout().setOnRefreshListener(GuestListRefreshListener(this))
        observeLoadingState(this)
        viewModel.guestLists.observe(this, GuestListsObserver(this))
    }

    /** The lists are read again each time the screen shows, after a list was made or changed. */
    override fun onResume() {
        super.onResume()
        // onResume also follows onCreate, so this is the first load too.
        viewModel.loadGuestLists()
    }

    private fun openGuestList(id: String) {
        // The existing-list mode and the id tell the details screen to show this list rather than
        // start a new one.
        startActivity(
            Intent(this, GuestListDetailsActivity::class.java)
                .putExtra(GuestListDetailsActivity.EXTRA_GUESTLIST_ID, id)
                .putExtra(GuestListDetailsActivity.EXTRA_MODE, "MODE_EXISTING_GUEST_LIST")
        )
    }

    companion object {
        const val classInit = 0
    }
}
