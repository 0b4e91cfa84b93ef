/*
 * applyDateFilter takes the current time as the earliest date and getMaxDate's result as the
 * latest, wraps them with the start flag in a DateRangeBinder, and runs that through execute as an
 * ApplyFiltersAction.
 */
package app.filter.sheet.date;

import app.base.ApplyFiltersAction;
import app.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class DateFilterController extends BasePresenter<DateFilterView> {

	public final void applyDateFilter(boolean startSelected) {
		Calendar minDate = Calendar.getInstance();
		Calendar maxDate = getMaxDate();
		DateRangeBinder binder = new DateRangeBinder(startSelected, minDate, maxDate);
		execute(new ApplyFiltersAction(this, binder));
	}

	// Last day of next month
	public final Calendar getMaxDate() {
		Calendar max = Calendar.getInstance();
		max.add(Calendar.MONTH, 1);
		// On 31 January the month add clamps to 28 February in a common year, and setting the day
		// to that month's actual maximum keeps 28 February; the time of day stays as it was.
		max.set(Calendar.DATE, max.getActualMaximum(Calendar.DATE));
		Intrinsics.checkNotNullExpressionValue(max, "maxDate");
		return max;
	}
}
