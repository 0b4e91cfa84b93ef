/*
 * Observes a Boolean and mirrors it onto the enabled state of the booking screen's book button, so
 * the button can be pressed only while the latest emitted value is true.
 */
package app.book.table.completebooking;

import kotlin.jvm.internal.Intrinsics;
import android.widget.Button;

import com.weldalor.seven.R;
import com.weldalor.seven.book.table.completebooking.TableCompleteBookingActivity;

import androidx.lifecycle.Observer;

public final class BookButtonEnabler implements Observer {
    public final TableCompleteBookingActivity activity;

    public BookButtonEnabler(TableCompleteBookingActivity activity) {
        this.activity = activity;
    }

    /**
     * A null emission fails the not-null check and throws before the button is touched; otherwise
     * the value is unboxed and passed straight to setEnabled.
     */
    @Override
    public final void onChanged(Object o) {
        androidx.appcompat.app.AppCompatActivity activity = this.activity;
        Boolean bool2 = (Boolean) o;
        int i = TableCompleteBookingActivity.companionMarker;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool2, "it");
        ((Button) activity.findViewById(R.id.btnBook)).setEnabled(bool2.booleanValue());
    }
}
