/*
 * Closes the time-slot screen when an activity it launched reports success; any other result code
 * leaves the screen open.
 */
package app.book.table.timeslots.ui;

import androidx.activity.result.ActivityResultCallback;
import com.weldalor.seven.book.table.timeslots.TableTimeSlotsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultObserver implements ActivityResultCallback {
    public final TableTimeSlotsActivity activity;

    public ActivityResultObserver(TableTimeSlotsActivity tableTimeSlotsActivity) {
        this.activity = tableTimeSlotsActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        TableTimeSlotsActivity tableTimeSlotsActivity = this.activity;
        int i = TableTimeSlotsActivity.clinitTrigger;
        Intrinsics.checkNotNullParameter(tableTimeSlotsActivity, "this$0");
        // -1 is Android's Activity.RESULT_OK, so only a successful result finishes the activity; a
        // cancel (0) or any custom result code is ignored.
        if (((androidx.activity.result.ActivityResult) obj).getResultCode() == -1) {
            tableTimeSlotsActivity.finish();
        }
    }
}
