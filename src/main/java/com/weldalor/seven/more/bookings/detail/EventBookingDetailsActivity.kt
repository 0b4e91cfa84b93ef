/*
 * Shows the details of one event booking, passed in through the launching intent, as a scrolling
 * list. After creation it reads the booking from the intent, stores it with its event and venue on
 * the presenter, formats the date, status, ticket count and total price, and builds an ordered
 * list of detail items. It then dispatches that list to the presenter, and onDataReady binds a
 * list to the recycler view through an adapter that reports contact taps back to this activity.
 */
package com.weldalor.seven.more.bookings.detail

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ApplyFiltersAction
import app.base.BasePresenter
import app.base.BaseActivity2
import app.base.mvp.Presenter
import app.core.common.data.analytics.events.ContactEvents
import app.event.model.BookingState
import app.di.component.AppComponentImpl
import app.extensions.venueHouseColor
import app.extensions.setOnClickAction
import app.venue.bookings.detail.BookingDetailListener
import app.venue.bookings.detail.PastBookingsDataCallback
import app.core.common.venue.bookings.detail.PastBookingsDetailAdapter
import app.venue.bookings.detail.PastBookingsDetailPresenter
import app.venue.bookings.detail.PastBookingsDetailView
import app.venue.bookings.detail.item.CardItem
import app.venue.bookings.detail.item.ContactItem
import app.venue.bookings.detail.item.BookingDetailItem
import app.venue.bookings.detail.item.DetailItem
import app.venue.bookings.detail.item.HeaderItem
import app.venue.bookings.detail.item.TextBodyItem
import com.weldalor.seven.App
import com.weldalor.seven.R
import app.extensions.formatDateTime
import com.weldalor.seven.more.contact.MoreContactActivity
import com.weldalor.seven.network.core.models.Event
import com.weldalor.seven.network.core.models.EventBooking
import com.weldalor.seven.network.core.models.Venue
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.pow

class EventBookingDetailsActivity : BaseActivity2(), PastBookingsDetailView, BookingDetailListener {
    override fun getLayoutResId() = R.layout.activity_more_past_bookings_detail

    /**
     * Builds a new presenter on each call from the app component's connectivity repository; the
     * cast throws if the app component is not an AppComponentImpl.
     */
    override fun getPresenter(): Presenter<*> {
        val appComponentImpl = App.appComponent as AppComponentImpl
        return PastBookingsDetailPresenter(appComponentImpl.connectivityRepositoryProvider.get())
    }

    /**
     * Same construction as getPresenter, so the two methods return separate presenter instances.
     */
    override fun createPresenter(): BasePresenter<*> {
        val appComponentImpl = App.appComponent as AppComponentImpl
        return PastBookingsDetailPresenter(appComponentImpl.connectivityRepositoryProvider.get())
    }

    /**
     * Each call installs a fresh layout manager and adapter, replacing any earlier list; passing
     * this activity as the listener routes contact taps to onContactClicked.
     */
    override fun onDataReady(itemList: MutableList<DetailItem>) {
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = PastBookingsDetailAdapter(itemList, this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        findViewById<ImageButton>(R.id.toolbar_back_btn).setOnClickAction {
            backClickHandler.onBack()
        }

        // The extra must be present and hold an EventBooking, otherwise the cast throws and the
        // screen cannot start.
        val booking = intent.getSerializableExtra("event_booking") as EventBooking
        val presenter = currentPresenter as PastBookingsDetailPresenter
        presenter.apply {
            this.booking = booking
            // A missing event falls back to a default Event so its fields can still be read below.
            this.event = booking.event ?: Event()
            // The venue is resolved from the repository's venue list by the booking's venue id;
            // when no match is found, a default Venue is used.
            this.venue = venueRepository.getVenues().findById(booking.venue?.get()?.id) ?: Venue()

            // With no start time the date row is left as an empty string.
            val eventDate = if(event.startsAt == null){
                ""
            } else {
                event.startsAt!!.formatDateTime(venue.timeZone)
            }
            val eventImageUrl = event.images?.large ?: ""
            // A null state or any state other than CONFIRMED shows the cancelled label; a state
            // string that is not a BookingState name makes valueOf throw.
            val booking_status = if(this.booking.state?.let { BookingState.valueOf(it) } == BookingState.CONFIRMED) {
                getString(R.string.explore_events_booking_details_confirmed_label)
            } else {
                getString(R.string.explore_events_booking_details_cancelled_label)
            }
            // The ticket count is the guest count plus one, so a null guest count gives 1 ticket.
            val numTickets = (this.booking.numberOfGuests ?: 0).plus(1)
            val currencyCode = event.priceCurrency ?: ""
            // Prices are in minor units, so convert them to the currency's major unit
            val totalPrice =
                if (numTickets * event.priceCents > 0) {
                    // A positive total with no currency code shows an empty price rather than the
                    // no-charge label.
                    if (currencyCode.isNotEmpty()) {
                        // Example: 3 tickets at 1250 in GBP, which has 2 default fraction digits,
                        // gives 3750 / 100 = 37.50 and formats as £37.50. An unknown code makes
                        // getInstance throw.
                        val currency = Currency.getInstance(currencyCode)
                        // Locale.UK fixes separators and layout, while the currency set here picks
                        // the symbol.
                        NumberFormat.getCurrencyInstance(Locale.UK).apply {
                            this.currency = currency
                        }.format(
                            (numTickets * event.priceCents).toBigDecimal()
                                .divide(
                                    (10.0.pow(currency.defaultFractionDigits)).toBigDecimal(),
                                    currency.defaultFractionDigits,
                                    RoundingMode.HALF_EVEN,
                                )
                        )
                    } else {
                        ""
                    }
                } else {
                    // A product of zero or less, such as a free event, shows the no-charge label.
                    getString(R.string.explore_events_no_charge_label)
                }

            // Insertion order is display order: card, booking header, status, tickets, total,
            // event header, description, contact header, contact row.
            val items = arrayListOf<DetailItem>().apply {
                add(
                    CardItem(
                        venue.name,
                        venue.venueHouseColor,
                        event.name,
                        eventDate,
                        eventImageUrl
                    )
                )
                add(
                    HeaderItem(
                        getString(R.string.explore_events_booking_details_label),
                        true
                    )
                )
                add(
                    BookingDetailItem(
                        getString(R.string.explore_events_booking_details_status_label),
                        booking_status,
                        false
                    )
                )
                add(
                    BookingDetailItem(
                        getString(R.string.explore_events_booking_details_tickets_label),
                        numTickets.toString(),
                        false
                    )
                )
                add(
                    BookingDetailItem(
                        getString(R.string.explore_events_booking_details_total_label),
                        totalPrice,
                        true
                    )
                )

                add(HeaderItem(getString(R.string.explore_events_event_details_label), false))
                add(TextBodyItem(event.description))

                add(HeaderItem(getString(R.string.explore_events_booking_details_contact_label), false))
                add(ContactItem())
            }

            // Inside apply, this is the presenter, so the presenter is passed to the action along
            // with the built items.
            dispatch(ApplyFiltersAction(this, PastBookingsDataCallback(items)))
        }
    }

    /**
     * The home menu item goes through the same back handler as the toolbar button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            backClickHandler.onBack()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The analytics event is recorded before the contact screen is launched.
     */
    override fun onContactClicked() {
        App.appComponent.getDataStore().track(ContactEvents.Contact.CONTACT_CLICKED)
        startActivity(Intent(this, MoreContactActivity::class.java))
    }

}
