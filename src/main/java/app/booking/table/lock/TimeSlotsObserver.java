/*
 * Hands each emitted list of time slots to the activity's timeSlotsAdapter so that the slot list
 * shows the latest values.
 */
package app.booking.table.lock;

import androidx.lifecycle.Observer;

import com.weldalor.seven.book.table.update.UpdateTableBookingActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSlotsObserver implements Observer {
    public final UpdateTableBookingActivity activity;

    public TimeSlotsObserver(UpdateTableBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = UpdateTableBookingActivity.requestCode;
        UpdateTableBookingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        List slots = (List) obj;
        Intrinsics.checkNotNullExpressionValue(slots, "it");
        // The adapter is read from the activity field on each emission, so it must be initialised
        // before this observer first fires. A null list fails the check above.
        activity.timeSlotsAdapter.setItems(slots);
    }
}
