/*
 * Builds a table-booking search form with venue, date, time and seat rows, and reports the user's
 * choices to a SearchHost. Clicks on the venue and seats rows go straight to the host. The date
 * and time rows open platform picker dialogs, and their callbacks first store and display the
 * picked value and then notify the host. The set* methods fill the form without notifying the
 * host. The cached fields seed later pickers and click callbacks, and Input carries the same
 * fields as a Parcelable.
 */
package com.weldalor.seven.book.table

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.fragment.app.FragmentManager
import app.extensions.formatDate
import app.extensions.setOnClickAction
import app.extensions.setVisibleIf
import app.venues.VenueSelectionListener
import app.views.BaseView
import com.weldalor.seven.R
import com.weldalor.seven.common.views.FormRowView
import com.weldalor.seven.network.core.models.Venue
import kotlinx.android.synthetic.main.table_search_form.view.*
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale

class TableSearchFormView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : BaseView(context, attrs, defStyle), TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener, VenueSelectionListener {

    // The date and time fields stay null until a value is set, so the pickers can tell "unset"
    // from a real zero and fall back to a default instead.
    private var year: Int? = null
    private var month: Int? = null
    private var dayOfMonth: Int? = null
    private var hour: Int? = null
    private var minute: Int? = null
    private var venueId: String? = null
    private var seats: Int? = null
    // Must be assigned before any row is clicked or a dialog callback fires; otherwise reading it
    // throws.
    lateinit var host: SearchHost

    init {
        if (!isInEditMode) {
            ViewGroup.inflate(context, R.layout.table_search_form, this)
        }

        // Before any venue is set, the host receives an empty id.
        venue.setOnClickAction { host.onVenueChosen(venueId.orEmpty(), venue.value) }

        date.setOnClickAction {
            val now = Calendar.getInstance()
            // Opens on the stored date, or on today if none is set; month is zero-based as in
            // Calendar, so 0 means January.
            DatePickerDialog(
                context,
                this@TableSearchFormView,
                year ?: now.get(Calendar.YEAR),
                month ?: now.get(Calendar.MONTH),
                dayOfMonth ?: now.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        time.setOnClickAction {
            // With no stored time this opens at 00:00, and the 12- or 24-hour clock follows the
            // device setting.
            TimePickerDialog(
                context,
                this@TableSearchFormView,
                hour ?: 0,
                minute ?: 0,
                android.text.format.DateFormat.is24HourFormat(context)
            ).show()
        }

        findViewById<FormRowView>(R.id.seats).setOnClickAction { host.onSeatsSelected(seats ?: 0) }

        // Index 0 is the first attribute of the TableSearchFormView styleable. The venue row stays
        // visible unless the layout sets it to false.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TableSearchFormView, 0, 0)

        // Whether the venue row is shown
        val showVenue = a.getBoolean(
            0,
            true
        )
        a.recycle()

        venue.setVisibleIf(showVenue)
    }

    fun setDate(year: Int, month: Int, dayOfMonth: Int) {
        this.year = year
        this.month = month
        this.dayOfMonth = dayOfMonth

        // The same zero-based month goes into Calendar.set, so the shown date matches what
        // DatePickerDialog returned.
        this.date.value = with(Calendar.getInstance()) {
            this.set(year, month, dayOfMonth)

            this.time.formatDate()
        }
    }

    fun setTime(hour: Int, minute: Int) {
        this.hour = hour
        this.minute = minute

        val formatter =
            DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
        this.time.setValue(formatter.format(with(Calendar.getInstance()) {
            // The year, month and day only anchor the Calendar, since the SHORT time format prints
            // just the hour and minute; for example, 19 and 5 show as a locale string such as
            // "7:05 PM".
            this.set(1970, 1, 1, hour, minute)

            this.time
        }))
    }

    // The form is updated before the host is notified, so the host sees the new value if it reads
    // back.
    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        setTime(hourOfDay, minute)

        host.onTimeSelected(hourOfDay, minute)
    }

    fun setVenue(venueId: String?, venueName: String?) {
        this.venueId = venueId

        this.venue.value = venueName
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        setDate(year, month, dayOfMonth)

        host.onDateSelected(year, month, dayOfMonth)
    }


    fun setSeats(numSeats: Int) {
        findViewById<FormRowView>(R.id.seats).setValue(context.getString(R.string.book_a_table_number_of_seats_value, numSeats))

        this.seats = numSeats
    }

    // Unlike setVenue, this also forwards the choice to the host.
    override fun onVenueSelected(venue: Venue) {
        setVenue(venue.id, venue.name)

        host.onVenueChosen(venue.id, venue.name)
    }

    interface SearchHost {

        fun onDateSelected(year: Int, month: Int, day: Int)
        fun onTimeSelected(hour: Int, minutes: Int)
        fun onSeatsSelected(seats: Int)
        fun onSeatsChanged(seats: Int)
        fun getFragmentManager(): FragmentManager
        fun onVenueChosen(venueId: String, venueName: String?)
    }

    // Snapshot of a full search, passed between components through a Parcel.
    data class Input(
        var venueID: String,
        var venueName: String,
        var year: Int,
        var month: Int,
        var day: Int,
        var hour: Int,
        var minute: Int,
        var seats: Int
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(venueID)
            dest.writeString(venueName)
            dest.writeInt(year)
            dest.writeInt(month)
            dest.writeInt(day)
            dest.writeInt(hour)
            dest.writeInt(minute)
            dest.writeInt(seats)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Input> {
            override fun createFromParcel(parcel: Parcel): Input {
                // Fields must be read in exactly the order writeToParcel wrote them: two strings,
                // then six ints. Changing either side alone shifts every later value.
                return Input(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Input?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
