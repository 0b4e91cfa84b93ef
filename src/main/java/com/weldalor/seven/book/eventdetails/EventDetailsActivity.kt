package com.weldalor.seven.book.eventdetails

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseActivity2
import app.base.BasePresenter
import app.book.success.BookingSuccessItem
import app.book.success.EventGuestListItem
import app.client.main.common.model.LoadingState
import app.event.details.adapter.EventAttributeDelegate
import app.event.details.adapter.EventDescriptionDelegate
import app.event.details.adapter.EventGuestListDelegate
import app.event.details.adapter.EventLinkDelegate
import app.event.details.adapter.EventOverviewDelegate
import app.event.details.adapter.EventSubDescriptionDelegate
import app.event.model.EventType
import app.event.model.item.AdapterItem
import app.event.model.item.EventAddressItem
import app.event.model.item.EventCalendarItem
import app.event.model.item.EventCancellationItem
import app.event.model.item.EventDepositItem
import app.event.model.item.EventDescriptionItem
import app.event.model.item.EventGuestItem
import app.event.model.item.EventMembershipItem
import app.event.model.item.EventTicketsItem
import app.eventdetails.BackClickListener
import app.eventdetails.BookingClickListener
import app.eventdetails.BookingConfigProvider
import app.eventdetails.BookingDialogClickListener
import app.eventdetails.CancelTicketlessListener
import app.eventdetails.ConfirmBookingClickListener
import app.eventdetails.EventDetailsPresenter
import app.eventdetails.EventDetailsView
import app.eventdetails.PlayClickListener
import app.eventdetails.PlayerStateListener
import app.eventdetails.PullToRefreshCanScroll
import app.eventdetails.RefreshListener
import app.eventdetails.VideoClickListener
import app.ui.recycler.RenderingAdapter
import com.weldalor.seven.R
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController
import com.weldalor.seven.book.eventdetails.bookingsuccess.BookingSuccessActivity
import com.weldalor.seven.book.eventdetails.payment.PaymentConfirmationActivity
import com.weldalor.seven.common.behaviors.PullToRefreshBehavior
import com.weldalor.seven.common.views.LoadingView
import com.weldalor.seven.common.views.SquareImageView
import com.weldalor.seven.membership.ActiveMembershipInfoActivity

/**
 * An event's details: its image, the detail rows (overview, tickets, date, description, guests,
 * address, cancellation) and the booking button; pull to refresh reloads it. An event with a video
 * plays it in the header (ExoPlayer), full screen in [FullscreenPlayerDialog] on request. Opened
 * with [createIntent].
 */
class EventDetailsActivity : BaseActivity2(), EventDetailsView, DialogInterface.OnDismissListener {

    companion object {
        const val EVENT_ID = "event_id"
        const val IMAGE_URL = "image_url"
        const val BOOKING_FLOW = "booking_flow"

        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context?, eventId: String?, imageUrl: String?, isBookingFlow: Boolean = false): Intent =
            Intent(context, EventDetailsActivity::class.java)
                .putExtra(EVENT_ID, eventId)
                .putExtra(IMAGE_URL, imageUrl)
                .putExtra(BOOKING_FLOW, isBookingFlow)

        /** createIntent under the name the event status screen uses. */
        @JvmStatic
        fun create(context: Context, eventId: String?, imageUrl: String?, isBookingFlow: Boolean = false): Intent =
            createIntent(context, eventId, imageUrl, isBookingFlow)
    }

    /** Makes the screen's presenter for an event id; set by injection (EventsInjectors). */
    @JvmField
    var presenterFactory: ((String) -> EventDetailsPresenter)? = null

    /** The inline video's view, when the event has a video. */
    @JvmField
    var playerView: PlayerView? = null

    private val playerHolder = lazy {
        SimpleExoPlayer.Builder(this).build().apply { addListener(PlayerStateListener(this@EventDetailsActivity)) }
    }

    /** The player of the event's video, made on first use. */
    val player: SimpleExoPlayer
        get() = playerHolder.value

    val contentAdapter = ContentAdapter()

    override fun getLayoutResId(): Int = R.layout.activity_event_details

    override fun createPresenter(): BasePresenter<*> =
        presenterFactory!!.invoke(intent.getStringExtra(EVENT_ID) ?: "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentAdapter.registerRenderers(
            EventOverviewDelegate { isWaitList, isPending, _ -> confirmLeaving(isWaitList, isPending) },
            EventAttributeDelegate(EventTicketsItem::class.java),
            EventAttributeDelegate(EventCalendarItem::class.java),
            EventAttributeDelegate(EventAddressItem::class.java),
            EventAttributeDelegate(EventGuestItem::class.java),
            // The "no guests" note of memberships that cannot bring guests; its own delegate
            // (EventAttributeDelegate2) links to the membership upsell, which is not compiled yet.
            EventAttributeDelegate(EventMembershipItem::class.java),
            EventDescriptionDelegate(EventDescriptionItem::class.java),
            EventDescriptionDelegate(EventCancellationItem::class.java),
            EventDescriptionDelegate(EventDepositItem::class.java),
            EventSubDescriptionDelegate(),
            EventGuestListDelegate(),
            EventLinkDelegate { url -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        )
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@EventDetailsActivity)
            adapter = contentAdapter
        }
        swipeRefreshLayout.setOnRefreshListener(RefreshListener(this))
        // The list slides over the header; a pull refreshes only with the header fully shown.
        val behavior = (findViewById<View>(R.id.recycler_view).layoutParams as CoordinatorLayout.LayoutParams)
            .behavior as PullToRefreshBehavior
        behavior.dependencyId = R.id.image_container
        swipeRefreshLayout.setOnChildScrollUpCallback(PullToRefreshCanScroll(behavior, this))
        findViewById<View>(R.id.back_button).setOnClickListener(BackClickListener(this))
        loadEventImage(findViewById(R.id.event_image))
        setupVideoPlayer(playerView, findViewById(R.id.event_banner), findViewById(R.id.play_icon), findViewById(R.id.join_event))
        findViewById<View>(R.id.set_reminder_button).setOnClickListener { (presenter as EventDetailsPresenter).setReminder() }
        findViewById<View>(R.id.delete_reminder_button).setOnClickListener { (presenter as EventDetailsPresenter).deleteReminder() }
    }

    fun loadEventImage(imageView: SquareImageView) {
        OnboardingHousePreferencesViewController.DefaultImpls.loadImage(imageView, intent.getStringExtra(IMAGE_URL), 0)
    }

    /** Events without a video show neither the banner nor the play and join controls. */
    fun setupVideoPlayer(playerView: View?, banner: TextView, playIcon: ImageView, joinEvent: TextView) {
        val visibility = if (playerView != null) View.VISIBLE else View.GONE
        banner.visibility = visibility
        playIcon.visibility = visibility
        joinEvent.visibility = visibility
    }

    /**
     * The event's video: its player view is made (with a full-screen button) and the video
     * prepared; the play icon starts it in the header.
     */
    fun showVideoUrl(url: String?) {
        if (url == null) {
            return
        }
        val view = playerView ?: PlayerView(this).also { made ->
            made.id = R.id.player_view
            made.useController = false
            made.overlayFrameLayout?.addView(ImageButton(this).apply {
                id = R.id.exo_fullscreen_button
                contentDescription = getString(R.string.event_details_fullscreen)
                setImageResource(R.drawable.ic_fullscreen_exit)
                setOnClickListener(VideoClickListener(this@EventDetailsActivity))
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            playerView = made
        }
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        setupVideoPlayer(view, findViewById(R.id.event_banner), findViewById(R.id.play_icon), findViewById(R.id.join_event))
        findViewById<View>(R.id.play_icon).setOnClickListener(PlayClickListener(this))
    }

    /** The video takes the place of the image and the play controls in the header. */
    fun showVideo(playIcon: ImageView, joinEvent: TextView, image: SquareImageView) {
        playIcon.visibility = View.GONE
        joinEvent.visibility = View.GONE
        image.visibility = View.INVISIBLE
    }

    /** Puts the player view in the header (unless it is shown elsewhere) with the player on it. */
    fun attachPlayer(view: PlayerView?) {
        if (view == null) {
            return
        }
        if (view.parent == null) {
            findViewById<ConstraintLayout>(R.id.image_container).addView(view,
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
        }
        view.player = player
    }

    /** The full-screen dialog closed: the video goes back to the header. */
    override fun onDismiss(dialog: DialogInterface) {
        val view = playerView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        attachPlayer(view)
    }

    override fun onDestroy() {
        if (playerHolder.isInitialized()) {
            player.release()
        }
        super.onDestroy()
    }

    // ---- EventDetailsView ----

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout)

    override fun getLoadingView(): LoadingView = findViewById(R.id.content_view_loading_view)

    override fun showEventDetails(
        imageUrl: String?, eventType: String?, venueName: String?, eventPrice: Int, eventPer: String?,
        eventSalePrice: Int, eventPaymentMethod: Int, eventStockCount: String?
    ) {
        showImage(imageUrl)
        showVenue(venueName)
    }

    override fun showImage(imageUrl: String?) {
        OnboardingHousePreferencesViewController.DefaultImpls.loadImage(findViewById<ImageView>(R.id.event_image), imageUrl, 0)
    }

    /** Messages about the booking (e.g. why it failed). */
    override fun showVenue(venue: String?) {
        Toast.makeText(this, venue, Toast.LENGTH_LONG).show()
    }

    override fun showTitle(title: String?) {
        findViewById<TextView>(R.id.toolbar_title).text = title
    }

    override fun showEventType(eventType: EventType) {
        showTitle(getString(eventType.nameRes))
    }

    /** Adds the event to the device calendar. */
    override fun showTimeRange(localizedDay: String?, localizedTime: String?, day: Long, time: Long) {
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, localizedDay)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, localizedTime)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, day)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, time)
        startActivity(intent)
    }

    /** Shows the address on a map. */
    override fun showAddress(address: String?) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address ?: ""))))
    }

    /** A guest was removed from the guest list: the booking keeps the guests left. */
    override fun setTicketsLeft(ticketsLeft: Int) {
        BookingClickListener(this, ticketsLeft).onClick(null, 0)
    }

    override fun showOverviewItems(items: List<AdapterItem>) {
        swipeRefreshLayout.isRefreshing = false
        findViewById<View>(R.id.no_bookings_message).visibility = View.GONE
        findViewById<View>(R.id.recycler_view).visibility = View.VISIBLE
        contentAdapter.setItems(items)
    }

    override fun showSection(item: BookingSuccessItem) {
        startActivity(Intent(this, BookingSuccessActivity::class.java).putExtra("bookingSuccessItem", item))
    }

    /**
     * The booking button: books the member (with the guests they choose), joins the waiting list
     * or adds guests to their booking.
     */
    override fun showTicketConfig(config: BookingConfigProvider.BookingConfig) {
        findViewById<Button>(R.id.event_book_button).apply {
            visibility = View.VISIBLE
            setText(config.resString)
            setOnClickListener { chooseTickets(config) }
        }
        // Opened in booking flow (the status screen's "Join waiting list"): the booking starts once.
        if (intent.getBooleanExtra(BOOKING_FLOW, false)) {
            intent.removeExtra(BOOKING_FLOW)
            chooseTickets(config)
        }
    }

    override fun showBookingBlocked() {
        findViewById<View>(R.id.event_book_button).visibility = View.GONE
    }

    override fun setReminderStatus(status: LoadingState) {
        val set = findViewById<View>(R.id.set_reminder_button)
        val delete = findViewById<View>(R.id.delete_reminder_button)
        set.visibility = if (status == LoadingState.SET_REMINDER) View.VISIBLE else View.GONE
        delete.visibility = if (status == LoadingState.DELETE_REMINDER) View.VISIBLE else View.GONE
        set.isEnabled = status != LoadingState.IS_LOADING
        delete.isEnabled = status != LoadingState.IS_LOADING
    }

    override fun showConfirmation(onConfirm: Function0<Unit>) {
        ConfirmBookingClickListener(this, onConfirm).onClick(null)
    }

    override fun clearContent() {
        findViewById<View>(R.id.set_reminder_button).visibility = View.GONE
        findViewById<View>(R.id.delete_reminder_button).visibility = View.GONE
    }

    override fun showEmptyState() {
        swipeRefreshLayout.isRefreshing = false
        findViewById<View>(R.id.recycler_view).visibility = View.GONE
        findViewById<View>(R.id.no_bookings_message).visibility = View.VISIBLE
    }

    // ---- booking dialogs ----

    /**
     * How many: the member alone or with guests, or how many guests to add to their booking; the
     * choice goes to [EventDetailsActionListener] (tickets counting the member, or guests added).
     */
    private fun chooseTickets(config: BookingConfigProvider.BookingConfig) {
        val listener = EventDetailsActionListener(config, this)
        val first = if (config.invitingGuest) config.currentTicketsCount + 1 else 0
        if (config.maxAvailableTickets <= 0 || first > config.maxAvailableTickets) {
            listener.onOptionSelected(if (config.invitingGuest) first - config.currentTicketsCount else 1)
            return
        }
        val guests = (first..config.maxAvailableTickets).toList()
        val labels = guests.map {
            if (it == 0) getString(R.string.event_booking_just_me)
            else OnboardingHousePreferencesViewController.DefaultImpls.format(getString(R.string.event_booking_with_guests), it)
        }
        AlertDialog.Builder(this)
            .setTitle(config.resString)
            .setItems(labels.toTypedArray()) { _, which ->
                listener.onOptionSelected(if (config.invitingGuest) guests[which] - config.currentTicketsCount else guests[which] + 1)
            }
            .show()
    }

    /** A gym class at an Active gym for a member without a gym membership: the upsell opens. */
    override fun logEventPayActive(eventId: String?, eventName: String?, eventType: String?) {
        startActivity(ActiveMembershipInfoActivity.createIntent(this, eventId, eventName, eventType))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == EventDetailsPresenter.PAYMENT_REQUEST && resultCode == Activity.RESULT_OK) {
            (presenter as EventDetailsPresenter).onPaymentConfirmed(data?.getStringExtra(PaymentConfirmationActivity.BOOKING_STATE))
        }
    }

    /** Asks before cancelling the member's booking or taking them off the waiting list. */
    private fun confirmLeaving(isWaitList: Boolean, isPending: Boolean) {
        val presenter = presenter as EventDetailsPresenter
        AlertDialog.Builder(this)
            .setMessage(
                if (isWaitList) R.string.explore_events_event_leave_waiting_cta
                else R.string.explore_events_event_cancel_booking_cta
            )
            .setPositiveButton(R.string.event_booking_confirm_yes, BookingDialogClickListener(this))
            .setNegativeButton(
                R.string.event_booking_confirm_no,
                if (presenter.event?.isTicketless == true) CancelTicketlessListener(this) else null
            )
            .show()
    }

    /** The detail rows; emptied while a refresh runs. */
    class ContentAdapter : RenderingAdapter<AdapterItem>() {
        fun setContentLoaded(loaded: Boolean) {
            if (!loaded) {
                setItems(emptyList())
            }
        }
    }
}
