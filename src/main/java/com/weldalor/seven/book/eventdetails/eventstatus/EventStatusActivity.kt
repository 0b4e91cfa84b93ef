/*
 * Shows where a member stands for an event. The presenter is built from the "event_status_item"
 * extra. setEventButton sets the done button's text and click action. It then builds a header and
 * item list from the presenter's booking, eventStatusItem and guestCount, and dispatches it as a
 * ShowDataAction wrapped in ApplyFiltersAction. showData installs the resulting list on the
 * recycler view. Every back navigation, including the button when joining is not possible,
 * restarts MainActivity on the book tab in a cleared task instead of returning to the previous
 * screen.
 */
package com.weldalor.seven.book.eventdetails.eventstatus

import android.content.Intent
import app.base.ApplyFiltersAction
import app.base.BaseActivity2
import app.base.BasePresenter
import app.book.status.EventStatusAdapter
import app.book.status.EventStatusHeaderItem
import app.book.status.EventStatusItem
import app.book.status.EventStatusListener
import app.book.status.EventStatusPresenter
import app.book.status.EventStatusView
import app.book.status.ShowDataAction
import app.book.success.DescriptionItem
import app.book.success.EventGuestListItem
import app.event.model.BookingKind
import app.event.model.BookingListState
import app.event.model.BookingPhase
import app.event.model.BookingState
import app.event.model.item.AdapterItem
import app.event.model.item.EventGuestItem
import app.extensions.isLotteryPending
import app.extensions.setOnClickAction
import com.weldalor.seven.R
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController
import com.weldalor.seven.book.eventdetails.EventDetailsActivity
import com.weldalor.seven.main.MainActivity
import com.weldalor.seven.network.core.models.Event
import kotlinx.android.synthetic.main.activity_event_status.*

class EventStatusActivity : BaseActivity2(), EventStatusView, EventStatusListener {

    // Goes through the overridden onBackPressed, so this also restarts MainActivity instead of
    // popping the screen.
    override fun onBackClicked() {
        onBackPressed()
    }

    override fun setEventButton(
        event: Event,
        backgroundColor: Int,
        buttonText: String,
        canJoin: Boolean
    ) {
        event_status_done_button.run {
            text = buttonText
            setOnClickAction {
                // canJoin comes from the caller; when true, the button opens event details in
                // booking flow rather than leaving.
                if (canJoin) {
                    startActivity(
                        EventDetailsActivity.create(
                            this@EventStatusActivity,
                            event.id,
                            event.images?.large,
                            isBookingFlow = true
                        )
                    )
                } else {
                    onBackPressed()
                }
            }
        }
        // The cast throws if the current presenter is of another type.
        val presenter = currentPresenter as EventStatusPresenter
        val items =
            with(presenter) {
                val waitList = BookingListState.WAIT_LIST
                val held = BookingListState.HELD
                // A local copy of the booking is used for every check below.
                val booking = booking

                // Which list the member's booking puts them on, derived from its type and state
                val bookingState =
                    booking?.let { BookingKind.valueOf(it.bookingType) }
                        .run {
                            // Booking type and state strings go through valueOf, which throws
                            // IllegalArgumentException for names not in the enums; with no
                            // booking, both are null and the result is null. For example, BOOKED
                            // with WAITLIST gives WAIT_LIST.
                            when (booking?.state?.let { BookingState.valueOf(it) }) {
                                BookingState.BOOKED, BookingState.BOOKED_NO_VENUE_COMMS -> {
                                    when (this) {
                                        BookingKind.WAITLIST -> waitList
                                        BookingKind.GUESTLIST -> BookingListState.GUEST_LIST
                                        else -> null
                                    }
                                }
                                // An error or queued booking counts as held whatever its type.
                                BookingState.AN_ERROR, BookingState.QUEUED -> {
                                    held
                                }
                                else -> null
                            }
                        }
                // Header text by phase. OPEN_FOR_BOOKING gives the going label. WAITING_LIST gives
                // the going label with a booking and the booked header without one. FULLY_BOOKED
                // gives the booked header either way. Any other phase throws
                // IllegalArgumentException.
                val eventStatusHeaderText: String = with(eventStatusItem) {
                    when (eventStatus) {
                        BookingPhase.OPEN_FOR_BOOKING ->
                            view.context.getString(R.string.explore_events_event_going_label)
                        BookingPhase.WAITING_LIST ->
                            if (booking != null) view.context.getString(R.string.explore_events_event_going_label) else if (eventStatus == BookingPhase.WAITING_LIST || eventStatus == BookingPhase.FULLY_BOOKED) view.context.getString(
                                R.string.event_booked_header
                            ) else throw IllegalArgumentException("Unexpected event status type \$$eventStatus for event status text")
                        BookingPhase.FULLY_BOOKED ->
                            if (booking != null) view.context.getString(R.string.event_booked_header) else if (eventStatus == BookingPhase.WAITING_LIST || eventStatus == BookingPhase.FULLY_BOOKED) view.context.getString(
                                R.string.event_booked_header
                            ) else throw IllegalArgumentException("Unexpected event status type \$$eventStatus for event status text")
                        else ->
                            if (eventStatus == BookingPhase.WAITING_LIST || eventStatus == BookingPhase.FULLY_BOOKED) view.context.getString(
                                R.string.event_booked_header
                            ) else throw IllegalArgumentException("Unexpected event status type \$$eventStatus for event status text")
                    }
                }

                // A missing start time gives a null header date.
                val startsAt = eventStatusItem.event.startsAt?.let {
                    OnboardingHousePreferencesViewController.DefaultImpls.formatDate(it, eventStatusItem.timeZone)
                }

                // The flags are exclusive while the lottery is pending. For example, a booked
                // WAITLIST booking with a pending lottery gets isOnWaitingList false and
                // isInLottery true. A held booking is never shown as in the lottery.
                val headerItem = EventStatusHeaderItem(
                    headerText = eventStatusHeaderText,
                    date = startsAt,
                    eventName = eventStatusItem.event.name,
                    imageUrl = eventStatusItem.event.images?.large,
                    venueName = eventStatusItem.venueName,
                    venueColour = eventStatusItem.venueColor,
                    isOnWaitingList = bookingState == waitList && !eventStatusItem.event.isLotteryPending(),
                    isInLottery = eventStatusItem.event.isLotteryPending()
                                && bookingState != held
                )

                // Without a booking, the list is the header plus a description with an empty
                // title. FULLY_BOOKED picks the no-waitlist text, and every other phase picks the
                // waitlist text.
                if (booking == null) {
                    val supportingText =
                        when (eventStatusItem.eventStatus) {
                            BookingPhase.FULLY_BOOKED -> view.context.getString(R.string.event_booked_no_waitlist_supporting)
                            else -> view.context.getString(R.string.event_booked_waitlist_supporting)
                        }

                    listOf(
                        headerItem,
                        DescriptionItem(
                            "", supportingText
                        )
                    )
                } else if (guestCount > 0 && eventStatusItem.event.startsAt != null) {
                    // Guest rows appear only with at least one guest and a known start time,
                    // mirroring the booking success screen.
                    listOf(
                        headerItem,
                        EventGuestItem(
                            eventStatusItem.event.maxGuestsPerBooking,
                            guestCount,
                            eventStatusItem.event.id,
                            eventStatusItem.event.name,
                            eventStatusItem.event.eventType
                        ),
                        EventGuestListItem(
                            guestCount,
                            null,
                            eventStatusItem.event.name,
                            eventStatusItem.venueName,
                            eventStatusItem.event.startsAt,
                            eventStatusItem.timeZone
                        )
                    )
                } else {
                    // Fallback for bookings without guests or a start time.
                    listOf(headerItem)
                }
            }

        presenter.run {
            // The item list reaches the presenter the same way on each call, so the adapter is
            // rebuilt through showData.
            dispatch(
                ApplyFiltersAction(
                    adapter = presenter,
                    action = ShowDataAction(items)
                )
            )
        }
    }

    override fun showData(data: List<AdapterItem>) {
        // Each call creates a new adapter, with this activity as its listener.
        event_status_recyclerview.adapter = EventStatusAdapter(data, this)
    }

    // The default back behaviour is not called. The activity is left by clearing the whole task
    // instead.
    override fun onBackPressed() {
        Intent(this, MainActivity::class.java).run {
            // NEW_TASK with CLEAR_TASK removes every activity in the task, so MainActivity becomes
            // the only screen and back cannot return here.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Tells MainActivity which tab to select on start.
            putExtra("selectedTab", R.id.menu_book)
            startActivity(this)
        }
    }

    // Delegates to getPresenter, so it gets a newly built presenter rather than a shared one.
    override fun createPresenter(): BasePresenter<*> = getPresenter()

    // Builds a new presenter from the "event_status_item" extra on every call, and throws if that
    // extra is missing or of another type. createPresenter gets its own instance this way.
    override fun getPresenter() =
        EventStatusPresenter(intent.getSerializableExtra("event_status_item") as EventStatusItem)

    override fun getLayoutResId() = R.layout.activity_event_status
}
