/*
 * Pushes each new list of time slots from an observed value into the activity's slots adapter.
 */
package app.book.table.timeslots.ui;

import com.weldalor.seven.book.table.timeslots.TableTimeSlotsActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SlotsObserver implements Observer {
    public final TableTimeSlotsActivity activity;

    public SlotsObserver(TableTimeSlotsActivity tableTimeSlotsActivity) {
        this.activity = tableTimeSlotsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        TableTimeSlotsActivity tableTimeSlotsActivity = this.activity;
        int i = TableTimeSlotsActivity.clinitTrigger;
        Intrinsics.checkNotNullParameter(tableTimeSlotsActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(obj, "it");
        // The cast expects a List, and the whole list is handed over on every change, so each
        // update replaces the adapter's items.
        tableTimeSlotsActivity.slotsAdapter.setItems((List) obj);
    }
}
