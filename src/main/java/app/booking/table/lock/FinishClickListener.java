/*
 * Closes UpdateTableBookingActivity when the view it is attached to is clicked. The clicked view
 * itself is ignored.
 */
package app.booking.table.lock;

import android.view.View;

import com.weldalor.seven.book.table.update.UpdateTableBookingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
    public final UpdateTableBookingActivity activity;

    public FinishClickListener(UpdateTableBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = UpdateTableBookingActivity.requestCode;
        UpdateTableBookingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
