/*
 * Pushes each emitted seat count into the searchForm view so that the form shows the count held in
 * the observed LiveData.
 */
package app.booking.table.lock;

import androidx.lifecycle.Observer;

import com.weldalor.seven.R;
import com.weldalor.seven.book.table.TableSearchFormView;
import com.weldalor.seven.book.table.update.UpdateTableBookingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SeatsObserver implements Observer {
    public final UpdateTableBookingActivity activity;

    public SeatsObserver(UpdateTableBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = UpdateTableBookingActivity.requestCode;
        UpdateTableBookingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Integer it = (Integer) obj;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Unboxing fails fast on a null. The form is looked up on every change, so searchForm must
        // be present in the current layout.
        int seatCount = it;
        TableSearchFormView tableSearchFormView = (TableSearchFormView) activity.findViewById(R.id.searchForm);
        tableSearchFormView.setSeats(seatCount);
    }
}
