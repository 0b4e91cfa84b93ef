/*
 * Observes booking details and, on each emission, marks the completion screen's result as OK,
 * opens the table-confirmed screen with the details under EXTRA_DETAILS and finishes.
 */
package app.book.table.completebooking;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;

import com.weldalor.seven.book.table.completebooking.TableCompleteBookingActivity;
import com.weldalor.seven.book.table.tableconfirmed.TableConfirmedActivity;

import androidx.lifecycle.Observer;

import app.book.table.restaurant.BookingDetails;

public final class ResultNavigator implements Observer {
    public final TableCompleteBookingActivity activity;

    public ResultNavigator(TableCompleteBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Activity activity = this.activity;
        BookingDetails details = (BookingDetails) o;
        int i = TableCompleteBookingActivity.companionMarker;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(details, "it");
        // The value -1 is Activity.RESULT_OK; it must be set before finish so the activity that
        // started this screen receives it.
        activity.setResult(-1);
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(details, "details");
        Intent intent = new Intent(activity, TableConfirmedActivity.class);
        // ConfirmedNavigator uses EXTRA_DETAILS_UPDATE instead, so this key must match what
        // TableConfirmedActivity reads for these details.
        intent.putExtra("EXTRA_DETAILS", details);
        activity.startActivity(intent);
        activity.finish();
    }
}
