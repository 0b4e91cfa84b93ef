/*
 * Shows the booking being changed and a search form whose date, time and seat answers reach the
 * view model through the inner SearchHost. The view model then publishes the free slots, the
 * booking state and whether booking is allowed. Slot taps go straight to the view model's select.
 * Close, contact support and book are listener objects that hold this activity, and the held
 * booking's details arrive through detailsLiveData for the next step.
 */
package com.weldalor.seven.book.table.update

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseMvvmActivity
import app.book.table.guests.GuestsPeekerDialog
import app.book.table.restaurant.SearchFormResultListener
import app.book.table.slot.BookedTableDetails
import app.book.table.timeslots.ui.BookSlot
import app.book.table.timeslots.ui.SlotAdapterDelegate
import app.booking.table.lock.BookButtonObserver
import app.booking.table.lock.BookingStateObserver
import app.booking.table.lock.BookingViewModel
import app.booking.table.lock.CompleteBookingObserver
import app.booking.table.lock.ContactSupportClickListener
import app.booking.table.lock.ErrorDialogObserver
import app.booking.table.lock.FinishClickListener
import app.booking.table.lock.RestaurantDataObserver
import app.booking.table.lock.SeatsObserver
import app.booking.table.lock.TableDateObserver
import app.booking.table.lock.TableTimeObserver
import app.booking.table.lock.TimeSlotsObserver
import app.booking.table.lock.UpdateBookingClickListener
import app.booking.table.lock.UpdateBookingData
import app.extensions.formatDateTime
import com.weldalor.seven.R
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls
import com.weldalor.seven.book.table.TableSearchFormView
import app.ui.recycler.RenderingAdapter

/**
 * Changes a table booking (extra EXTRA_BOOKING_DETAILS): a new date, time or party size shows the
 * restaurant's free times; booking one holds it and opens the booking form for the change.
 */
class UpdateTableBookingActivity : BaseMvvmActivity<BookingViewModel>() {

    @JvmField
    val timeSlotsAdapter = RenderingAdapter<BookSlot>()

    override fun getLayoutResId(): Int = R.layout.activity_update_table_booking

    override fun getViewModelClass(): Class<BookingViewModel> = BookingViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required extra: the non-null cast fails if it is absent.
        val booking = intent.getSerializableExtra("EXTRA_BOOKING_DETAILS") as BookedTableDetails
        // Only on a first start, so a recreated screen keeps the view model's state and doesn't
        // reset its header.
        if (savedInstanceState == null) {
            viewModel.start(booking)
            // The header shows the booking as it stands now: its name, the original time in the
            // venue's zone, the original party size and the image.
            viewModel.restaurantData.value = UpdateBookingData(
                booking.name, booking.slot.date.formatDateTime(booking.slot.venueTimeZone),
                getString(R.string.book_a_table_guests, booking.partySize), booking.imageUrl
            )
        }
        val form = findViewById<TableSearchFormView>(R.id.searchForm)
        // The form reports its date, time and seat choices through this host, which forwards them
        // to the view model.
        form.host = SearchHost(form)
        // Unlike the time slots screen, selection is left entirely to the view model here.
        timeSlotsAdapter.registerRenderer(SlotAdapterDelegate { viewModel.select(it) })
        findViewById<RecyclerView>(R.id.timeSlots).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = timeSlotsAdapter
        }
        findViewById<View>(R.id.btnClose).setOnClickListener(FinishClickListener(this))
        findViewById<View>(R.id.contactSupport).setOnClickListener(ContactSupportClickListener(this))
        findViewById<Button>(R.id.btnBook).setOnClickListener(UpdateBookingClickListener(this))

        with(viewModel) {
            restaurantData.observe(this@UpdateTableBookingActivity, RestaurantDataObserver(this@UpdateTableBookingActivity))
            date.observe(this@UpdateTableBookingActivity, TableDateObserver(this@UpdateTableBookingActivity))
            time.observe(this@UpdateTableBookingActivity, TableTimeObserver(this@UpdateTableBookingActivity))
            persons.observe(this@UpdateTableBookingActivity, SeatsObserver(this@UpdateTableBookingActivity))
            slots.observe(this@UpdateTableBookingActivity, TimeSlotsObserver(this@UpdateTableBookingActivity))
            bookingState.observe(this@UpdateTableBookingActivity, BookingStateObserver(this@UpdateTableBookingActivity))
            bookEnabled.observe(this@UpdateTableBookingActivity, BookButtonObserver(this@UpdateTableBookingActivity))
            detailsLiveData.observe(this@UpdateTableBookingActivity, CompleteBookingObserver(this@UpdateTableBookingActivity))
            errorMessage.observe(this@UpdateTableBookingActivity, ErrorDialogObserver(this@UpdateTableBookingActivity))
        }
    }

    /** The form's questions: the seats open the guests picker; each change is checked. */
    private inner class SearchHost(private val form: TableSearchFormView) : TableSearchFormView.SearchHost {
        override fun onDateSelected(year: Int, month: Int, day: Int) = viewModel.setDate(year, month, day)

        override fun onTimeSelected(hour: Int, minutes: Int) = viewModel.setTime(hour, minutes)

        /**
         * Opens the guests picker seeded with the current seat count under EXTRA_GUESTS. Its
         * answer, sent under REQUEST_GUESTS_KEY, is handed to a SearchFormResultListener built on
         * the form.
         */
        override fun onSeatsSelected(seats: Int) {
            val dialog = GuestsPeekerDialog()
            dialog.arguments = bundleOf("EXTRA_GUESTS" to seats)
            @Suppress("UNCHECKED_CAST")
            val result = SearchFormResultListener(form) as (String, Bundle) -> Unit
            DefaultImpls.setFragmentResultListener(dialog, "REQUEST_GUESTS_KEY", result)
            DefaultImpls.showDialog(dialog, supportFragmentManager, "GuestsPeekerDialog")
        }

        /**
         * This is the seat count that reaches the search, as opposed to onSeatsSelected, which
         * only opens the picker.
         */
        override fun onSeatsChanged(seats: Int) = viewModel.setPersons(seats)

        override fun getFragmentManager(): FragmentManager = supportFragmentManager

        /**
         * Does nothing, so a venue choice from the form has no effect on this screen.
         */
        override fun onVenueChosen(venueId: String, venueName: String?) = Unit
    }

    companion object {
        /** Read by the screen's listeners before they act (the class is loaded by then). */
        @JvmField
        val requestCode = 0
    }
}
