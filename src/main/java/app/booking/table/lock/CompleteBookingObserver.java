/*
 * Responds to a completed booking update by opening TableCompleteBookingActivity with the emitted
 * BookedTableDetails attached. It then closes the update screen.
 */
package app.booking.table.lock;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.weldalor.seven.book.table.completebooking.TableCompleteBookingActivity;
import com.weldalor.seven.book.table.update.UpdateTableBookingActivity;

import app.book.table.slot.BookedTableDetails;
import kotlin.jvm.internal.Intrinsics;

public final class CompleteBookingObserver implements Observer {
    public final UpdateTableBookingActivity activity;

    public CompleteBookingObserver(UpdateTableBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = UpdateTableBookingActivity.requestCode;
        UpdateTableBookingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        BookedTableDetails update = (BookedTableDetails) obj;
        // A null emission fails here with an exception, before any navigation starts.
        Intrinsics.checkNotNullExpressionValue(update, "it");
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(update, "details");
        Intent intent = new Intent(activity, TableCompleteBookingActivity.class);
        // The receiving activity must read the details back under the same "EXTRA_DETAILS_UPDATE"
        // key.
        intent.putExtra("EXTRA_DETAILS_UPDATE", update);
        activity.startActivity(intent);
        // Finishing after startActivity removes this screen from the back stack, so pressing back
        // on the completion screen does not return to the update form.
        activity.finish();
    }
}
