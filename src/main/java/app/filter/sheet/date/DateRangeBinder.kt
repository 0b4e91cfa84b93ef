/*
 * Resets one side of the date filter to its range bound when the presenter applies this update.
 * The start side shows the formatted minDate and selects it. The end side shows a fixed end-date
 * label and selects maxDate. After that, the hosting activity, cast to FilterListener, is told the
 * result.
 */
package app.filter.sheet.date

import app.base.mvp.MvpView
import app.base.mvp.Presenter
import com.weldalor.seven.R
import app.extensions.formatDate
import com.weldalor.seven.base.filter.FilterListener
import java.util.Calendar

class DateRangeBinder (
        private val isStart: Boolean,
        private val minDate: Calendar,
        private val maxDate: Calendar
) : Presenter.ViewUpdate<MvpView> {
    override fun update(mvpView: MvpView, viewInitialized: Boolean, presenterStarting: Boolean) {
        ((mvpView as DateFilterView) as DatePickerFragment).let { fragment ->
            val date = minDate.time
            val setDateLabel = date.run { formatDate() }

            fragment.setDateLabel(if (isStart) setDateLabel else fragment.getString(R.string.explore_events_filter_end_date_label), isStart)
            // The flag is the inverse of isStart. The start side sends minDate with false, and the
            // end side sends maxDate with true.
            fragment.setLimitDate(if (isStart) minDate.time else maxDate.time, !isStart)

            val (selectedYear, selectedMonth, selectedDay) = (if (isStart) minDate.time else maxDate.time).let {
                Calendar.getInstance().run {
                    time = it
                    // Calendar.MONTH is zero-based, so a March date yields 2 here.
                    Triple(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
                }
            }

            if (isStart) {
                fragment.startDatePicker.updateDate(selectedYear, selectedMonth, selectedDay)
            } else {
                fragment.endDatePicker.updateDate(selectedYear, selectedMonth, selectedDay)
            }

            // Only the start side passes on a date; the end side reports none
            (if (isStart) minDate.time else null).let {
                (fragment.activity as FilterListener).setDate(it, isStart)
            }
        }
    }

}
