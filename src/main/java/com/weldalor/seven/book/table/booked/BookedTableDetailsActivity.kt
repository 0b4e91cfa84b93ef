/*
 * Builds a booking's detail screen from a view model. The close, cancel and change buttons get
 * listener objects that hold this activity, and the booking LiveData repaints the texts and the
 * restaurant's hours. Errors, a finished cancellation and other events come back through their own
 * observer classes, and showErrorMessage shows a string resource in a one-button dialog.
 */
package com.weldalor.seven.book.table.booked

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import app.base2.BaseMvvmActivity
import app.book.table.restaurant.RestaurantHoursViewHolder
import app.booking.table.booked.BookedTableDetailsViewModel
import app.booking.table.booked.BookingDetailsObserver
import app.booking.table.booked.CancelBookingClickListener2
import app.booking.table.booked.CloseClickListener
import app.booking.table.booked.ErrorMessageObserver
import app.booking.table.booked.FinishObserver
import app.booking.table.booked.ModifyBookingClickListener
import app.core.dialogs.DialogHelper
import app.extensions.formatDateTime
import com.weldalor.seven.R

/**
 * A member's table booking (extra EXTRA_BOOKING_ID): the restaurant, time, party and comments,
 * the restaurant's hours, address and phone; cancel it (more than 10 hours ahead) or change it
 * (2 hours ahead or more).
 */
class BookedTableDetailsActivity : BaseMvvmActivity<BookedTableDetailsViewModel>() {

    override fun getLayoutResId(): Int = R.layout.activity_booked_table_details

    override fun getViewModelClass(): Class<BookedTableDetailsViewModel> = BookedTableDetailsViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.btnClose).setOnClickListener(CloseClickListener(this))
        findViewById<View>(R.id.btnCancel).setOnClickListener(CancelBookingClickListener2(this))
        findViewById<View>(R.id.btnModify).setOnClickListener(ModifyBookingClickListener(this))
        // One holder for the venue block, made once here and rebound on every booking emission.
        val hours = RestaurantHoursViewHolder(findViewById(R.id.venueDetails))

        // Each emission rewrites every field, so a new booking value fully replaces what was
        // shown.
        viewModel.bookingLiveData.observe(this) { booking ->
            findViewById<TextView>(R.id.restaurantName).text = booking.name
            // Formatted with the venue's time zone, so the time is the restaurant's local time
            // rather than the phone's.
            findViewById<TextView>(R.id.dateTime).text = booking.slot.date.formatDateTime(booking.slot.venueTimeZone)
            findViewById<TextView>(R.id.persons).text = getString(R.string.book_a_table_guests, booking.partySize)
            findViewById<TextView>(R.id.comments).text = booking.comments
            hours.bind(booking.venue)
        }
        // These observers are bound to this activity's lifecycle, so they only receive values
        // while it is started, and they are removed when it is destroyed.
        viewModel.errorMessageRes.observe(this, ErrorMessageObserver(this))
        viewModel.cancelled.observe(this, FinishObserver(this))
        viewModel.events2.observe(this, BookingDetailsObserver(this))
    }

    fun showErrorMessage(@StringRes message: Int) {
        DialogHelper.createDialog(this, message = getString(message), positiveText = getString(R.string.book_a_table_error_ok_cta)).show()
    }

    companion object {
        const val EXTRA_BOOKING_ID = "EXTRA_BOOKING_ID"
        const val EXTRA_FROM_NOTIFICATION = "EXTRA_FROM_NOTIFICATION"

        /** Opens the table booking of this id (a table_reservations id). */
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, bookingId: String, fromNotification: Boolean = false): Intent =
            Intent(context, BookedTableDetailsActivity::class.java)
                .putExtra(EXTRA_BOOKING_ID, bookingId)
                .putExtra(EXTRA_FROM_NOTIFICATION, fromNotification)
    }
}
