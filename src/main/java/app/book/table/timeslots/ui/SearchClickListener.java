/*
 * Opens the table search sheet filled in from the booking the view model holds, so the user can
 * change its restaurant, party size, date or time. It splits the booking date into year, month and
 * day, takes hour and minute from its time, and passes them all as the sheet's EXTRA_INPUT
 * argument. The sheet's TABLE_SEARCH result goes to CompleteBookingResultAction, which returns it
 * as this activity's result and closes the activity.
 */
package app.book.table.timeslots.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.book.table.TableSearchFormView;
import com.weldalor.seven.book.table.timeslots.TableTimeSlotsActivity;

import app.book.table.restaurant.BookingDetails;
import app.mobile.core.book.table.TableSearchBottomSheet;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class SearchClickListener implements View.OnClickListener {
    public final TableTimeSlotsActivity activity;

    public SearchClickListener(TableTimeSlotsActivity tableTimeSlotsActivity) {
        this.activity = tableTimeSlotsActivity;
    }

    @Override
    public final void onClick(View view) {
        TableTimeSlotsActivity tableTimeSlotsActivity = this.activity;
        int i = TableTimeSlotsActivity.clinitTrigger;
        Intrinsics.checkNotNullParameter(tableTimeSlotsActivity, "this$0");
        Pair hourAndMinute = null;
        BookingDetails bookingDetails = ((TableTimeSlotsViewModel) tableTimeSlotsActivity.getViewModel()).details;
        // details must be set before the click; if it is still null the listener throws an
        // uninitialized-property error instead of opening the sheet.
        if (bookingDetails != null) {
            Triple dateParts = OnboardingHousePreferencesViewController.DefaultImpls.parseDateParts(bookingDetails.date);
            int year = ((Number) dateParts.getFirst()).intValue();
            int month = ((Number) dateParts.getSecond()).intValue();
            int day = ((Number) dateParts.getThird()).intValue();
            Date time = bookingDetails.time;
            if (time != null) {
                hourAndMinute = OnboardingHousePreferencesViewController.DefaultImpls.toHourAndMinute(time);
            }
            // A booking without a time, or a time that yields no pair, falls back to 12:00; for
            // example a null time gives hour 12 and minute 0.
            if (hourAndMinute == null) {
                hourAndMinute = new Pair<>(12, 0);
            }
            // Argument order matters: restaurant, party size, year, month, day, hour, minute, then
            // the booking's time zone.
            TableSearchFormView.Input input = new TableSearchFormView.Input(bookingDetails.restaurant, bookingDetails.partySize, year, month, day, ((Number) hourAndMinute.getFirst()).intValue(), ((Number) hourAndMinute.getSecond()).intValue(), bookingDetails.timeZone);
            Intrinsics.checkNotNullParameter(input, "input");
            TableSearchBottomSheet tableSearchBottomSheet = new TableSearchBottomSheet();
            tableSearchBottomSheet.setArguments(d0.h.b.f.d(new Pair<>("EXTRA_INPUT", input)));
            // The result listener is attached before the sheet is shown, so a result posted under
            // TABLE_SEARCH reaches this activity.
            OnboardingHousePreferencesViewController.DefaultImpls.setFragmentResultListener(tableSearchBottomSheet, "TABLE_SEARCH", new CompleteBookingResultAction(tableTimeSlotsActivity));
            FragmentManager b2 = tableTimeSlotsActivity.b2();
            Intrinsics.checkNotNullExpressionValue(b2, "supportFragmentManager");
            // The tag TableSearchBottomSheet names the shown fragment in the manager, so it can be
            // found by that tag later.
            OnboardingHousePreferencesViewController.DefaultImpls.showFragment(tableSearchBottomSheet, b2, "TableSearchBottomSheet");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("details");
        throw null;
    }
}
