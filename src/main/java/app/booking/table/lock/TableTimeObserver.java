/*
 * Copies the time-of-day part of each emitted Date into the searchForm view. toTimePair splits the
 * Date into hour and minutes, which are then passed to setTime.
 */
package app.booking.table.lock;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.book.table.TableSearchFormView;
import com.weldalor.seven.book.table.update.UpdateTableBookingActivity;

import java.util.Date;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TableTimeObserver implements Observer {
    public final UpdateTableBookingActivity activity;

    public TableTimeObserver(UpdateTableBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = UpdateTableBookingActivity.requestCode;
        AppCompatActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Date it = (Date) obj;
        // A null Date is skipped and the form keeps its previous time. This mirrors how
        // TableDateObserver treats a null date.
        if (it != null) {
            // Only the hour and minutes from the pair reach the form. Any seconds in the Date play
            // no part here.
            Pair timePair = OnboardingHousePreferencesViewController.DefaultImpls.toTimePair(it);
            int hour = ((Number) timePair.getFirst()).intValue();
            int minutes = ((Number) timePair.getSecond()).intValue();
            TableSearchFormView tableSearchFormView = (TableSearchFormView) activity.findViewById(R.id.searchForm);
            tableSearchFormView.setTime(hour, minutes);
        }
    }
}
