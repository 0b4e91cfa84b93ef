package app.book.table.completebooking;

import com.weldalor.seven.book.table.completebooking.TableCompleteBookingActivity;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Objects;

/**
 * Replaces the phone code adapter's entries with each emitted list; an empty list leaves the
 * adapter with no codes.
 */
public final class CodesObserver implements Observer {
    public final TableCompleteBookingActivity activity;

    public CodesObserver(TableCompleteBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        TableCompleteBookingActivity activity = this.activity;
        List list = (List) o;
        int i = TableCompleteBookingActivity.companionMarker;
        j.w.c.j_2.e(activity, "this$0");
        j.w.c.j_2.d(list, "it");
        PhoneCodeAdapter phoneCodeAdapter = activity.phoneCodeAdapter;
        Objects.requireNonNull(phoneCodeAdapter);
        j.w.c.j_2.e(list, "codes");
        // Clear before adding so earlier codes never linger, then redraw once.
        phoneCodeAdapter.getItems().clear();
        phoneCodeAdapter.getItems().addAll(list);
        phoneCodeAdapter.notifyDataSetChanged();
    }
}
