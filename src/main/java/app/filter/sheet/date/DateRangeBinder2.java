/*
 * Fills the date filter sheet from four values fixed at construction. update wires click handlers
 * onto the from, to and end-clear controls, writes the start and end date texts, and sets both
 * date pickers. A chosen start or end date wins; a missing one falls back to minDate or maxDate,
 * and both pickers receive minDate and maxDate.
 */
package app.filter.sheet.date;

import android.view.View;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.extensions.VenueEventExtensionsKt;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;

import unnamed.DatePickerClickHandler;

public final class DateRangeBinder2 implements Presenter.ViewUpdate {
    public final Date selectedStartDate;
    public final Calendar minDate;
    public final Date selectedEndDate;
    public final Calendar maxDate;

    @Override
    public final void update(MvpView view, boolean firstFlag, boolean secondFlag) {
        Date date = this.selectedStartDate;
        Calendar calendar = this.minDate;
        Date date2 = this.selectedEndDate;
        Calendar calendar2 = this.maxDate;
        DateFilterView dateFilterView = (DateFilterView) view;
        Intrinsics.checkNotNullParameter(calendar2, "$maxDate");
        Intrinsics.checkNotNullParameter(dateFilterView, "view");
        // The view passed in must be both a DateFilterView and a DatePickerFragment, or these
        // casts fail.
        DatePickerFragment fragment = (DatePickerFragment) dateFilterView;

        // Click handlers for the "from", "to" and "clear end date" controls
        View fromRoot = fragment.getView();
        View fromContainer;
        // getView() returns null until the fragment's view exists, and that null then fails the
        // Intrinsics check below, so update must run only after the view is created.
        if (fromRoot == null) {
            fromContainer = null;
        } else {
            fromContainer = fromRoot.findViewById(R.id.filter_date_from_container);
        }
        Intrinsics.checkNotNullExpressionValue(fromContainer, "filter_date_from_container");
        // Each of the three controls gets its own DatePickerClickHandler, built with a different
        // index (0, 1 or 2) and the same fragment.
        VenueEventExtensionsKt.setClickListener(fromContainer, new DatePickerClickHandler(0, fragment));

        View toRoot = fragment.getView();
        View toContainer;
        if (toRoot == null) {
            toContainer = null;
        } else {
            toContainer = toRoot.findViewById(R.id.filter_date_to_container);
        }
        Intrinsics.checkNotNullExpressionValue(toContainer, "filter_date_to_container");
        VenueEventExtensionsKt.setClickListener(toContainer, new DatePickerClickHandler(1, fragment));

        View clearRoot = fragment.getView();
        View endClear;
        if (clearRoot == null) {
            endClear = null;
        } else {
            endClear = clearRoot.findViewById(R.id.filter_date_end_clear);
        }
        Intrinsics.checkNotNullExpressionValue(endClear, "filter_date_end_clear");
        VenueEventExtensionsKt.setClickListener(endClear, new DatePickerClickHandler(2, fragment));

        // The start text uses the chosen start date when there is one and otherwise minDate's
        // time, so a start label is always written.
        String startDateString = null;
        if (date != null) {
            startDateString = OnboardingHousePreferencesViewController.DefaultImpls.formatDate(date, null, 1);
        }
        if (startDateString == null) {
            Date minTime = calendar.getTime();
            Intrinsics.checkNotNullExpressionValue(minTime, "minDate.time");
            startDateString = OnboardingHousePreferencesViewController.DefaultImpls.formatDate(minTime, null, 1);
        }
        ((DatePickerFragment) dateFilterView).setDateText(startDateString, true);
        // The end text is written only when an end date was chosen; otherwise the label keeps
        // whatever it showed before.
        if (date2 != null) {
            ((DatePickerFragment) dateFilterView).setDateText(OnboardingHousePreferencesViewController.DefaultImpls.formatDate(
                date2,
                null, 1), false);
        }

        // The start picker is set with the flag true and the end picker below with false.
        Date startPickerDate = date;
        if (startPickerDate == null) {
            startPickerDate = calendar.getTime();
        }
        Intrinsics.checkNotNullExpressionValue(startPickerDate, "selectedStartDate ?: minDate.time");
        Intrinsics.checkNotNullExpressionValue(calendar, "minDate");
        ((DatePickerFragment) dateFilterView).setDatePickerState(startPickerDate, true, calendar, calendar2);

        // With no end date chosen, the end picker opens on maxDate while the end label is left
        // untouched, so the two can differ.
        Date endPickerDate = date2;
        if (endPickerDate == null) {
            endPickerDate = calendar2.getTime();
        }
        Intrinsics.checkNotNullExpressionValue(endPickerDate, "selectedEndDate ?: maxDate.time");
        ((DatePickerFragment) dateFilterView).setDatePickerState(endPickerDate, false, calendar, calendar2);
    }

    /**
     * Either selected date may be null; minDate and maxDate are dereferenced in update and must
     * not be.
     */
    public DateRangeBinder2(Date selectedStartDate, Calendar minDate, Date selectedEndDate, Calendar maxDate) {
        this.selectedStartDate = selectedStartDate;
        this.minDate = minDate;
        this.selectedEndDate = selectedEndDate;
        this.maxDate = maxDate;
    }
}
