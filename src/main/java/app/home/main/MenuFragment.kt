/*
 * Shows the menu behind the main screen's content sheet as a vertical list. Its one adapter holds
 * delegates for notifications, hours, upcoming bookings, the membership card and the guest banner.
 * PridaRioViewModel is taken from MainActivity's scope. Its boardItems feed the adapter, and it
 * reloads each time MainActivity's view model reports the sheet collapsed. StackItemDecoration and
 * the adapter share an activated flag that setExpanded flips together. Taps either expand the
 * stack or start an activity, or they hand a deep link back to MainActivity.
 */
package app.home.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bookings.adapter.EventBookingAdapterItem
import app.bookings.adapter.TableBookingAdapterItem
import app.feed.animation.SlideItemAnimator
import app.feed.animation.StackItemDecoration
import app.feed.animation.TapGestureListener
import app.home.items.delegates.BookingClickListener
import app.home.items.delegates.HoursDelegate
import app.home.items.delegates.InviteGuestsBannerDelegate
import app.home.items.delegates.MembershipCardDelegate
import app.home.items.delegates.NotificationDelegate
import app.home.items.delegates.UpcomingBookingsDelegate
import app.notification.menu.NotificationMenuAdapter
import app.notification.menu.NotificationOptionsSheet
import app.notification.menu.TapGestureTouchListener
import app.notification.menu.model.NotificationItem
import app.notification.viewmodel.PridaRioViewModel
import app.perks.ui.MembershipCardSheet
import com.weldalor.seven.R
import com.weldalor.seven.book.table.booked.BookedTableDetailsActivity
import com.weldalor.seven.browsehouses.BrowseAllHouseActivity
import com.weldalor.seven.guests.list.GuestListIndexActivity
import com.weldalor.seven.main.MainActivity
import com.weldalor.seven.more.SettingsActivity
import com.weldalor.seven.more.bookings.MyBookingsActivity
import com.weldalor.seven.more.bookings.detail.EventBookingDetailsActivity
import com.weldalor.seven.network.core.models.RoomBooking

/**
 * The menu behind the main screen's content sheet: PridaRioViewModel's rows, read as the sheet
 * collapses to show it (MainViewModel.sheetCollapsed). The notifications
 * lie in a stack that a tap opens ("show less" folds it, its options clear them all or open the
 * settings); the house's hours open the membership card or the houses, the bookings carousel a
 * booking or My bookings, the banner the guest lists.
 */
class MenuFragment : Fragment(), BookingClickListener {

    private lateinit var viewModel: PridaRioViewModel

    /**
     * One callback folds the stack. The other shows the options sheet with this fragment as its
     * target, so the member's choice comes back through onActivityResult under OPTIONS_REQUEST.
     */
    private val adapter = NotificationMenuAdapter({ setExpanded(false) }, {
        NotificationOptionsSheet().also { it.setTargetFragment(this, OPTIONS_REQUEST) }.show(parentFragmentManager, null)
    })

    /**
     * Made from the same adapter at construction. SCALE_STEP is shared with the item animator, so
     * the stacking and the slide animation use one scale.
     */
    private val stack = StackItemDecoration(adapter, SCALE_STEP)

    /**
     * The whole view is a bare RecyclerView; onViewCreated casts it back to set it up.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as MainActivity
        // Scoped to the activity through its factory, so this fragment gets the activity's
        // PridaRioViewModel instance and not one of its own.
        viewModel = ViewModelProvider(activity, activity.viewModelFactory).get(PridaRioViewModel::class.java)
        // UpcomingBookingsDelegate gets this fragment as its BookingClickListener, so its booking
        // and see-all taps land in the overrides below.
        adapter.addDelegates(
            NotificationDelegate { onNotificationClick(it) },
            HoursDelegate({ MembershipCardSheet().show(parentFragmentManager, null) },
                { startActivity(Intent(activity, BrowseAllHouseActivity::class.java)) }),
            UpcomingBookingsDelegate(this),
            MembershipCardDelegate(),
            InviteGuestsBannerDelegate { startActivity(Intent(activity, GuestListIndexActivity::class.java)) }
        )
        val list = view as RecyclerView
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        list.itemAnimator = SlideItemAnimator(0, SCALE_STEP)
        list.addItemDecoration(stack)
        list.addOnItemTouchListener(TapGestureTouchListener(GestureDetector(activity, TapGestureListener(stack))))
        // Bound to viewLifecycleOwner, so both observers stop when the view is destroyed even if
        // the fragment lives on.
        viewModel.boardItems.observe(viewLifecycleOwner) { adapter.updateItems(it) }
        // read each time the content sheet collapses over it, as the menu opens
        activity.viewModel.sheetCollapsed.observe(viewLifecycleOwner) { viewModel.load() }
    }

    /** A folded stack opens on a tap; an open one (or a single notification) opens the notification's screen. */
    private fun onNotificationClick(item: NotificationItem) {
        // The item's position in the adapter's list decides. When isItemEnabled is false, the tap
        // only expands the stack and nothing else happens.
        if (!adapter.isItemEnabled(adapter.mItems.indexOf(item))) {
            setExpanded(true)
            return
        }
        // Reported before the navigation check, so a notification with no navigation screen is
        // still marked as clicked.
        viewModel.notificationViewModel.onItemClick(item, true, false, false)
        val screen = item.navigationScreen ?: return
        val uri = Uri.Builder().scheme("apps").authority(LINK_HOST).appendPath(screen.key)
            .appendPath(item.navigationResourceId.orEmpty()).build()
        (activity as? MainActivity)?.handleIntent(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * The decoration and the adapter flags change together. Decorations are then invalidated so
     * the stack redraws at once; with no view yet, only the flags change.
     */
    private fun setExpanded(expanded: Boolean) {
        stack.isActivated = expanded
        adapter.isActivated = expanded
        view?.let { (it as RecyclerView).invalidateItemDecorations() }
    }

    /** The options sheet's choice: clear all (1) or the notification settings (0). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and results without data are ignored.
        if (requestCode != OPTIONS_REQUEST || data == null) return
        // Only 1 clears the notifications. Any other value, including a missing extra (default 0),
        // opens the settings.
        if (data.getIntExtra("notification_options_result", 0) == 1) viewModel.notificationViewModel.onSeeAllClick()
        else startActivity(Intent(requireContext(), SettingsActivity::class.java))
    }

    override fun onSeeAllClick() {
        startActivity(Intent(requireContext(), MyBookingsActivity::class.java))
    }

    /**
     * Taps on room bookings do nothing here.
     */
    override fun onRoomBookingClick(item: RoomBooking?) = Unit

    override fun onEventBookingClick(item: EventBookingAdapterItem) {
        startActivity(Intent(requireContext(), EventBookingDetailsActivity::class.java).putExtra("event_booking", item.eventBooking))
    }

    override fun onTableBookingClick(item: TableBookingAdapterItem) {
        startActivity(BookedTableDetailsActivity.createIntent(requireContext(), item.tableReservation.id))
    }

    /**
     * OPTIONS_REQUEST ties the options sheet's result to this fragment. LINK_HOST is the authority
     * of the links built for notifications.
     */
    companion object {
        const val OPTIONS_REQUEST = 101010
        const val SCALE_STEP = 0.05f
        const val LINK_HOST = "members.club.example"
    }
}
