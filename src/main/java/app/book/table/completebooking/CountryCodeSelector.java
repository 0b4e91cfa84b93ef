/*
 * Observes an Integer position and moves the country-code spinner to it, keeping the visible
 * selection in step with the value the view model publishes.
 */
package app.book.table.completebooking;

import kotlin.jvm.internal.Intrinsics;
import android.widget.Spinner;

import com.weldalor.seven.R;
import com.weldalor.seven.book.table.completebooking.TableCompleteBookingActivity;

import androidx.lifecycle.Observer;

public final class CountryCodeSelector implements Observer {
    public final TableCompleteBookingActivity activity;

    public CountryCodeSelector(TableCompleteBookingActivity activity) {
        this.activity = activity;
    }

    /**
     * The value is an adapter position passed to setSelection, not a dialing code; a null emission
     * throws at the not-null check before the spinner changes.
     */
    @Override
    public final void onChanged(Object o) {
        androidx.appcompat.app.AppCompatActivity activity = this.activity;
        Integer num2 = (Integer) o;
        int i = TableCompleteBookingActivity.companionMarker;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(num2, "it");
        ((Spinner) activity.findViewById(R.id.countryCode)).setSelection(num2.intValue());
    }
}
