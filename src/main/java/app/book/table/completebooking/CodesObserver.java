/*
 * Observes a list of phone codes and replaces the contents of the activity's phone-code adapter
 * with it, then tells the adapter to redraw.
 */
package app.book.table.completebooking;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.book.table.completebooking.TableCompleteBookingActivity;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Objects;

public final class CodesObserver implements Observer {
    public final TableCompleteBookingActivity activity;

    public CodesObserver(TableCompleteBookingActivity activity) {
        this.activity = activity;
    }

    /**
     * The adapter is read from the activity on each emission, so it must be assigned before the
     * first list arrives or requireNonNull throws.
     */
    @Override
    public final void onChanged(Object o) {
        TableCompleteBookingActivity activity = this.activity;
        List list = (List) o;
        int i = TableCompleteBookingActivity.companionMarker;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        PhoneCodeAdapter phoneCodeAdapter = activity.phoneCodeAdapter;
        Objects.requireNonNull(phoneCodeAdapter);
        Intrinsics.checkNotNullParameter(list, "codes");
        // Clearing before addAll makes each emission a full replacement rather than an append; an
        // empty list leaves the adapter empty.
        phoneCodeAdapter.getItems().clear();
        phoneCodeAdapter.getItems().addAll(list);
        phoneCodeAdapter.notifyDataSetChanged();
    }
}
