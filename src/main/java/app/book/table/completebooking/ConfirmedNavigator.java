/*
 * Observes booked-table details and, on each emission, opens the table-confirmed screen with those
 * details attached and finishes the current screen, so back navigation does not return to the
 * completion form.
 */
package app.book.table.completebooking;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;

import com.weldalor.seven.book.table.completebooking.TableCompleteBookingActivity;
import com.weldalor.seven.book.table.tableconfirmed.TableConfirmedActivity;

import androidx.lifecycle.Observer;

import app.book.table.slot.BookedTableDetails;

public final class ConfirmedNavigator implements Observer {
    public final TableCompleteBookingActivity activity;

    public ConfirmedNavigator(TableCompleteBookingActivity activity) {
        this.activity = activity;
    }

    /**
     * Unlike ResultNavigator, this path sets no activity result and stores the details under
     * EXTRA_DETAILS_UPDATE rather than EXTRA_DETAILS, so the confirmation screen must read this
     * key to find them.
     */
    @Override
    public final void onChanged(Object o) {
        Activity activity = this.activity;
        BookedTableDetails details = (BookedTableDetails) o;
        int i = TableCompleteBookingActivity.companionMarker;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(details, "it");
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(details, "details");
        Intent intent = new Intent(activity, TableConfirmedActivity.class);
        intent.putExtra("EXTRA_DETAILS_UPDATE", details);
        // startActivity runs before finish so the new screen is launched from a context that is
        // still alive.
        activity.startActivity(intent);
        activity.finish();
    }
}
