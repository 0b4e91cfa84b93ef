/*
 * Click handler that closes the booking-completion screen by finishing the activity it was built
 * with.
 */
package app.book.table.completebooking;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;

import com.weldalor.seven.book.table.completebooking.TableCompleteBookingActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final TableCompleteBookingActivity activity;

    public CloseClickListener(TableCompleteBookingActivity activity) {
        this.activity = activity;
    }

    /**
     * Finishing here sets no activity result first, unlike ResultNavigator, which sets RESULT_OK
     * before leaving.
     */
    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int i = TableCompleteBookingActivity.companionMarker;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
