/*
 * Copies each emitted Date into the searchForm view. toDateTriple splits the date into year, month
 * and day, which are then passed to setDate.
 */
package app.booking.table.lock;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.book.table.TableSearchFormView;
import com.weldalor.seven.book.table.update.UpdateTableBookingActivity;

import java.util.Date;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class TableDateObserver implements Observer {
    public final UpdateTableBookingActivity activity;

    public TableDateObserver(UpdateTableBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = UpdateTableBookingActivity.requestCode;
        AppCompatActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Date it = (Date) obj;
        // A null Date is skipped, so the form keeps whatever date it last showed instead of being
        // cleared.
        if (it != null) {
            // The triple's elements are read as Numbers and narrowed to int. The month numbering
            // toDateTriple uses is handed to setDate unchanged, so the two must agree.
            Triple dateTriple = OnboardingHousePreferencesViewController.DefaultImpls.toDateTriple(it);
            int year = ((Number) dateTriple.getFirst()).intValue();
            int month = ((Number) dateTriple.getSecond()).intValue();
            int day = ((Number) dateTriple.getThird()).intValue();
            TableSearchFormView tableSearchFormView = (TableSearchFormView) activity.findViewById(R.id.searchForm);
            tableSearchFormView.setDate(year, month, day);
        }
    }
}
