/*
 * Reads the same two extras as the booking form and turns whichever is present into one
 * SummaryData that fills the screen's texts. A new booking also becomes the presenter's state. The
 * done button is handled by a listener object that holds this activity.
 */
package com.weldalor.seven.book.table.tableconfirmed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.base2.BaseMvvmActivity
import app.book.table.confirmed.SummaryData
import app.book.table.confirmed.TableConfirmedDoneListener
import app.book.table.confirmed.TableConfirmedPresenter
import app.book.table.restaurant.BookingDetails
import app.book.table.slot.BookedTableDetails
import com.weldalor.seven.R
import com.weldalor.seven.book.table.completebooking.TableCompleteBookingActivity

/**
 * The table is booked: the restaurant, the time, the party, the comments and the confirmation
 * number, of a new booking (extra EXTRA_DETAILS) or a changed one (EXTRA_DETAILS_UPDATE). Done
 * closes it.
 */
class TableConfirmedActivity : BaseMvvmActivity<TableConfirmedPresenter>() {

    override fun getLayoutResId(): Int = R.layout.activity_table_confirmed

    override fun getViewModelClass(): Class<TableConfirmedPresenter> = TableConfirmedPresenter::class.java

    fun getPresenter(): TableConfirmedPresenter = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val details = intent.getSerializableExtra("EXTRA_DETAILS") as BookingDetails?
        val booked = intent.getSerializableExtra("EXTRA_DETAILS_UPDATE") as BookedTableDetails?
        getPresenter().state = details
        // details wins when both extras are present. When it is missing, the changed booking must
        // be there, because booked!! throws on null.
        val summary = if (details != null) summary(details) else summary(booked!!)
        findViewById<TextView>(R.id.restaurantName).text = summary.name
        findViewById<TextView>(R.id.dateTime).text = summary.date
        findViewById<TextView>(R.id.persons).text = summary.persons
        findViewById<TextView>(R.id.comments).apply {
            text = summary.comments
            // Null comments also end up empty through orEmpty below, so a booking without comments
            // hides the row.
            visibility = if (summary.comments.isEmpty()) View.GONE else View.VISIBLE
        }
        findViewById<TextView>(R.id.confirmationNumber).text = getString(R.string.book_a_table_confirmation_number, summary.confirmationNumber)
        findViewById<View>(R.id.btnDone).setOnClickListener(TableConfirmedDoneListener(this))
    }

    /**
     * A new booking has no address here, and its confirmation number is its booking's id, or an
     * empty string when there is none.
     */
    private fun summary(details: BookingDetails) = SummaryData(
        details.restaurant, "", "", details.imageUrl,
        details.lock?.executedAt?.let { TableCompleteBookingActivity.slotTime(it, details.timeZone) }.orEmpty(),
        getString(R.string.book_a_table_guests, details.partySize), details.comments.orEmpty(), details.booking?.id.orEmpty()
    )

    /**
     * A changed booking shows the venue address, and the lock's party size wins over the
     * booking's: a booking of 4 changed to 6 shows 6.
     */
    private fun summary(booked: BookedTableDetails) = SummaryData(
        booked.name, booked.venue.address, "", booked.imageUrl,
        booked.lock?.executedAt?.let { TableCompleteBookingActivity.slotTime(it, booked.slot.venueTimeZone) }.orEmpty(),
        getString(R.string.book_a_table_guests, booked.lock?.partySize ?: booked.partySize), booked.comments.orEmpty(), booked.id
    )
}
