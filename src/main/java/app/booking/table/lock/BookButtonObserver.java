/*
 * Copies each Boolean emitted by a LiveData onto the enabled state of the btnBook button in
 * UpdateTableBookingActivity, so the button follows the latest value.
 */
package app.booking.table.lock;

import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.weldalor.seven.R;
import com.weldalor.seven.book.table.update.UpdateTableBookingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BookButtonObserver implements Observer {
    public final UpdateTableBookingActivity activity;

    public BookButtonObserver(UpdateTableBookingActivity activity) {
        this.activity = activity;
    }

    /**
     * The value is unboxed on each emission; a null value fails the not-null check with an
     * exception rather than leaving the button unchanged.
     */
    @Override
    public final void onChanged(Object obj) {
        int i = UpdateTableBookingActivity.requestCode;
        AppCompatActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Boolean it = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        boolean isEnabled = it.booleanValue();
        // The button is looked up on every change instead of being cached, so btnBook must exist
        // in the activity's current layout whenever a value arrives.
        Button button = (Button) activity.findViewById(R.id.btnBook);
        button.setEnabled(isEnabled);
    }
}
