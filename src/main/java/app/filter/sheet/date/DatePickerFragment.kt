package app.filter.sheet.date

import android.app.DatePickerDialog
import android.widget.TextView
import app.base.ApplyFiltersAction
import app.base.BaseFilterFragment
import com.weldalor.seven.R
import com.weldalor.seven.base.filter.FilterListener
import java.util.Calendar
import java.util.Date

/**
 * The events filter's date range: "from" and "to" open date pickers (from today to the end of next
 * month, each side limited by the other), and the end can be cleared.
 */
class DatePickerFragment : BaseFilterFragment<DateFilterController>(), DateFilterView {

    lateinit var startDatePicker: DatePickerDialog
    lateinit var endDatePicker: DatePickerDialog

    override fun getContentLayoutId(): Int = R.layout.filter_date_fragment

    override fun getItemCount(): Int = R.string.explore_events_filter_date_label

    override fun createPresenter(): DateFilterController = DateFilterController()

    fun getController(): DateFilterController = getPresenter()

    /** Shows the chosen range (or the bounds) and makes the pickers. */
    override fun refresh() {
        val filter = activity as FilterListener
        val controller = getController()
        controller.dispatch(ApplyFiltersAction(controller, DateRangeBinder2(filter.startDate, Calendar.getInstance(),
            filter.endDate, controller.maxDate)))
    }

    /** No range chosen: from today, with no end. */
    override fun show() {
        getController().applyDateFilter(true)
        getController().applyDateFilter(false)
    }

    fun setDateLabel(text: String, isStart: Boolean) {
        requireView().findViewById<TextView>(if (isStart) R.id.filter_date_from_text else R.id.filter_date_to_text).text = text
    }

    fun setDateText(text: String, isStart: Boolean) = setDateLabel(text, isStart)

    /** The other side's bound: the start picker ends at an end date, the end picker starts at a start date. */
    fun setLimitDate(date: Date, isStart: Boolean) {
        if (isStart) {
            startDatePicker.datePicker.maxDate = date.time
        } else {
            endDatePicker.datePicker.minDate = date.time
        }
    }

    /** The picker of one side, at its date, between the range's bounds; a pick is that side's new date. */
    fun setDatePickerState(date: Date, isStart: Boolean, minDate: Calendar, maxDate: Calendar) {
        val shown = Calendar.getInstance().apply { time = date }
        val picker = DatePickerDialog(requireContext(), { _, year, month, day ->
            val picked = Calendar.getInstance().apply {
                clear()
                set(year, month, day)
            }.time
            val controller = getController()
            controller.dispatch(ApplyFiltersAction(controller, DateSelectionBinder(picked, isStart)))
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH))
        picker.datePicker.minDate = minDate.timeInMillis
        picker.datePicker.maxDate = maxDate.timeInMillis
        if (isStart) startDatePicker = picker else endDatePicker = picker
    }
}
