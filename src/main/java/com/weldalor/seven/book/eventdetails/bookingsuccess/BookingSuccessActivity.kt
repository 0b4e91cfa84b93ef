/*
 * Shows a booking confirmation screen. refresh reads a BookingSuccessItem from the
 * "bookingSuccessItem" intent extra, labels and wires the done button, then builds a list of
 * adapter items and dispatches it to the current BookingSuccessPresenter inside an
 * ApplyFiltersAction. showData receives a list and puts it on the recycler view. Both the done
 * button and the back click close the activity with RESULT_OK and an empty Intent, so the caller
 * sees the same result whichever way the user leaves.
 */
package com.weldalor.seven.book.eventdetails.bookingsuccess

import android.app.Activity
import android.content.Intent
import app.base.ApplyFiltersAction
import app.base.BaseActivity2
import app.base.BasePresenter
import app.base.mvp.Presenter
import app.book.success.BookingSuccessAdapter
import app.book.success.BookingSuccessItem
import app.book.success.BookingSuccessListener
import app.book.success.BookingSuccessPresenter
import app.book.success.BookingSuccessView
import app.book.success.DescriptionItem
import app.book.success.EventGuestListItem
import app.book.success.SetDataAction
import app.book.success.TicketlessOverviewItem
import app.event.model.item.AdapterItem
import app.event.model.item.EventGuestItem
import app.extensions.setOnClickAction
import com.weldalor.seven.R
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController
import kotlinx.android.synthetic.main.activity_booking_success.*

class BookingSuccessActivity : BaseActivity2(), BookingSuccessView, BookingSuccessListener {
    override fun getPresenter(): Presenter<*> = BookingSuccessPresenter()

    override fun refresh() {
        // The cast throws if the extra is missing or holds another type, so the starting Intent
        // must carry a BookingSuccessItem.
        val item = intent.getSerializableExtra("bookingSuccessItem") as BookingSuccessItem
        // Branch order sets precedence: a ticketless item gets the ticketless label even when
        // showNextCta is also true.
        done_button.text = when {
            item.isTicketless -> getString(R.string.explore_events_confirm_modal_ticketless_cta)
            item.showNextCta -> getString(R.string.onboarding_intro_booked_next_cta)
            else -> getString(R.string.explore_events_event_done_cta)
        }

        done_button.setOnClickAction {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }

        val presenter = currentPresenter as BookingSuccessPresenter
        presenter.run {
            // Picks one of three layouts: a ticketless overview with a description, an overview
            // with guest items, or a lone overview.
            val items: List<AdapterItem> =
                if (item.isTicketless) {
                    // A null startDate stays null, so the ticketless overview gets no date.
                    val startDate = item.startDate?.let {
                        OnboardingHousePreferencesViewController.DefaultImpls.formatDate(it, item.timeZone)
                    }
                    listOf(
                        TicketlessOverviewItem(
                            item.eventName,
                            startDate,
                            item.imageUrl,
                            item.venueName,
                            item.venueColor
                        ),
                        DescriptionItem(
                            getString(R.string.explore_events_event_details_label),
                            getString(R.string.explore_events_confirm_modal_ticketless_supporting)
                        )
                    )
                } else if (item.guestNum > 0 && item.startDate != null) {
                    // The guest rows need both a guest count and a start date; for example,
                    // guestNum 2 with a start date gives three items, while guestNum 0 falls
                    // through to the single overview.
                    listOf(
                        toOverviewItem(item),
                        EventGuestItem(
                            item.maxGuestNum,
                            item.guestNum,
                            item.eventId,
                            item.eventName,
                            item.eventType
                        ),
                        EventGuestListItem(
                            item.guestNum,
                            null,
                            item.eventName,
                            item.venueName,
                            item.startDate,
                            item.timeZone
                        )
                    )
                } else {
                    // Fallback for bookings with no guests or no start date.
                    listOf(presenter.toOverviewItem(item))
                }

            // The items reach the presenter as a SetDataAction wrapped in ApplyFiltersAction, with
            // the presenter passed as the adapter.
            presenter.dispatch(
                ApplyFiltersAction(
                    presenter,
                    SetDataAction(items)
                )
            )
        }
    }

    override fun showData(data: List<AdapterItem>) {
        // Each call installs a new adapter, with this activity as its listener.
        booking_success_recyclerview.adapter = BookingSuccessAdapter(this, data)
    }

    override fun onBackClicked() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun createPresenter(): BasePresenter<*> = BookingSuccessPresenter()

    override fun getLayoutResId() = R.layout.activity_booking_success
}
