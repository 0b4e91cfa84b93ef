/*
 * Shows a summary of the table being booked, taken from one of two serializable extras, and wires
 * the form: a country-code spinner, the terms and notifications checkboxes, and the book and close
 * buttons, each handled by a listener object that holds this activity. The view model is started
 * once with both extras. It then drives the spinner's list and position, the phone text, the book
 * button's state, errors and the two ways out (a new booking completed, a change done) through
 * observers. slotTime in the companion is shared with the confirmation screen.
 */
package com.weldalor.seven.book.table.completebooking

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.base2.BaseMvvmActivity
import app.book.table.completebooking.BookButtonEnabler
import app.book.table.completebooking.CloseClickListener
import app.book.table.completebooking.CodesObserver
import app.book.table.completebooking.CompleteBookingClickListener
import app.book.table.completebooking.ConfirmedNavigator
import app.book.table.completebooking.CountryCodeSelector
import app.book.table.completebooking.ErrorDialogShower
import app.book.table.completebooking.PhoneCodeAdapter
import app.book.table.completebooking.PhoneValueDisplayer
import app.book.table.completebooking.PrimaryToggleListener
import app.book.table.completebooking.ResultNavigator
import app.book.table.completebooking.SecondaryToggleListener
import app.book.table.completebooking.TableCompleteBookingViewModel
import app.book.table.restaurant.BookingDetails
import app.book.table.slot.BookedTableDetails
import app.extensions.formatDateTime
import com.weldalor.seven.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Completes a held table: a new booking (extra EXTRA_DETAILS) asks for a phone with its country
 * code; a changed one (EXTRA_DETAILS_UPDATE) keeps its phone. Comments are optional; the terms
 * must be agreed. Booked, it opens the confirmation.
 */
class TableCompleteBookingActivity : BaseMvvmActivity<TableCompleteBookingViewModel>() {

    @JvmField
    val phoneCodeAdapter = PhoneCodeAdapter()

    override fun getLayoutResId(): Int = R.layout.activity_table_complete_booking

    override fun getViewModelClass(): Class<TableCompleteBookingViewModel> = TableCompleteBookingViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either extra may be absent and then reads as null; each lookup below tries the new
        // booking first and the changed one second.
        val details = intent.getSerializableExtra("EXTRA_DETAILS") as BookingDetails?
        val booked = intent.getSerializableExtra("EXTRA_DETAILS_UPDATE") as BookedTableDetails?
        if (savedInstanceState == null) {
            // Only on a first start, so a recreated screen doesn't start the view model again.
            viewModel.start(details, booked)
        }
        findViewById<TextView>(R.id.restaurantName).text = details?.restaurant ?: booked?.name
        val lock = details?.lock ?: booked?.lock
        // The party size comes from the lock first, then from the booking: a lock of 6 on a
        // booking of 4 shows 6, and with none of them it shows 0. With no lock time, the time part
        // is empty.
        findViewById<TextView>(R.id.bookingSummary).text = getString(
            R.string.book_a_table_summary,
            lock?.executedAt?.let { slotTime(it, details?.timeZone ?: booked?.slot?.venueTimeZone) } ?: "", lock?.partySize ?: details?.partySize ?: booked?.partySize ?: 0
        )
        // Only a changed booking brings comments to prefill; a new one starts with the field
        // empty.
        booked?.comments?.let { findViewById<EditText>(R.id.additionalComments).setText(it) }

        findViewById<Spinner>(R.id.countryCode).adapter = phoneCodeAdapter
        findViewById<View>(R.id.btnClose).setOnClickListener(CloseClickListener(this))
        findViewById<CheckBox>(R.id.termsCheck).setOnCheckedChangeListener(PrimaryToggleListener(this))
        findViewById<CheckBox>(R.id.notificationsCheck).setOnCheckedChangeListener(SecondaryToggleListener(this))
        findViewById<Button>(R.id.btnBook).setOnClickListener(CompleteBookingClickListener(this))

        with(viewModel) {
            phoneCodes.observe(this@TableCompleteBookingActivity, CodesObserver(this@TableCompleteBookingActivity))
            countryPosition.observe(this@TableCompleteBookingActivity, CountryCodeSelector(this@TableCompleteBookingActivity))
            phoneNumber.observe(this@TableCompleteBookingActivity, PhoneValueDisplayer(this@TableCompleteBookingActivity))
            bookEnabled.observe(this@TableCompleteBookingActivity, BookButtonEnabler(this@TableCompleteBookingActivity))
            errorMessage.observe(this@TableCompleteBookingActivity, ErrorDialogShower(this@TableCompleteBookingActivity))
            bookingCompleted.observe(this@TableCompleteBookingActivity, ResultNavigator(this@TableCompleteBookingActivity))
            bookingUpdated.observe(this@TableCompleteBookingActivity, ConfirmedNavigator(this@TableCompleteBookingActivity))
        }
    }

    /**
     * slotTime lives in the companion because TableConfirmedActivity formats its lock times with
     * it as well.
     */
    companion object {
        /** Read by the screen's listeners before they act (the class is loaded by then). */
        @JvmField
        val companionMarker = 0

        /** "Mon 3 Jan, 7:30pm" in the restaurant's time zone for a held slot (2024-01-03T19:30:00Z). */
        fun slotTime(time: String, timeZone: String?): String =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(time)?.formatDateTime(timeZone) ?: time
    }
}
