/*
 * Applies one picked date to one side of the date filter. The label shows it formatted, it is
 * passed as the limit with an inverted isStart flag, and the hosting FilterListener activity
 * receives it.
 */
package app.filter.sheet.date

import app.base.mvp.MvpView
import app.base.mvp.Presenter
import app.extensions.formatDate
import com.weldalor.seven.base.filter.FilterListener
import java.util.Date

class DateSelectionBinder(
        private val date: Date,
        private val isStart: Boolean
) : Presenter.ViewUpdate<MvpView> {
    override fun update(mvpView: MvpView, viewInitialized: Boolean, presenterStarting: Boolean) {
        ((mvpView as DateFilterView) as DatePickerFragment).let { fragment ->
            fragment.setDateLabel(date.run { formatDate() }, isStart)
            fragment.setLimitDate(date, !isStart)

            (fragment.activity as FilterListener).setDate(date, isStart)
        }
    }

}
