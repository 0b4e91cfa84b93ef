/*
 * Reacts to a chosen booking by opening the complete-booking screen with those details. The launch
 * goes through the activity's completeBookingLauncher, so the screen's result comes back to the
 * callback that launcher was registered with.
 */
package app.book.table.timeslots.ui;

import android.content.Intent;

import com.weldalor.seven.book.table.completebooking.TableCompleteBookingActivity;
import com.weldalor.seven.book.table.timeslots.TableTimeSlotsActivity;

import androidx.lifecycle.Observer;

import app.book.table.restaurant.BookingDetails;
import kotlin.jvm.internal.Intrinsics;

public final class CompleteBookingObserver implements Observer {
    public final TableTimeSlotsActivity activity;

    public CompleteBookingObserver(TableTimeSlotsActivity tableTimeSlotsActivity) {
        this.activity = tableTimeSlotsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        TableTimeSlotsActivity tableTimeSlotsActivity = this.activity;
        int i = TableTimeSlotsActivity.clinitTrigger;
        Intrinsics.checkNotNullParameter(tableTimeSlotsActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(obj, "it");
        // The cast assumes the observed value is a BookingDetails; any other type fails here with
        // a ClassCastException.
        BookingDetails bookingDetails = (BookingDetails) obj;
        androidx.activity.result.ActivityResultLauncher<Intent> launcher = tableTimeSlotsActivity.completeBookingLauncher;
        Intrinsics.checkNotNullParameter(tableTimeSlotsActivity, "context");
        Intrinsics.checkNotNullParameter(bookingDetails, "details");
        Intent intent = new Intent(tableTimeSlotsActivity, TableCompleteBookingActivity.class);
        // The details travel as an Intent extra under EXTRA_DETAILS, so the receiving screen must
        // read that same key.
        intent.putExtra("EXTRA_DETAILS", bookingDetails);
        // Null options start the screen with default launch options.
        launcher.launch(intent, null);
    }
}
