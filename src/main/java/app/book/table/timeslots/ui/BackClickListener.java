/*
 * Sends a tap on the screen's back control to the activity's own back handling, so it acts like
 * the system back button.
 */
package app.book.table.timeslots.ui;

import android.view.View;

import com.weldalor.seven.book.table.timeslots.TableTimeSlotsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final TableTimeSlotsActivity activity;

    public BackClickListener(TableTimeSlotsActivity tableTimeSlotsActivity) {
        this.activity = tableTimeSlotsActivity;
    }

    @Override
    public final void onClick(View view) {
        TableTimeSlotsActivity tableTimeSlotsActivity = this.activity;
        int i = TableTimeSlotsActivity.clinitTrigger;
        Intrinsics.checkNotNullParameter(tableTimeSlotsActivity, "this$0");
        // Calling onBackPressed rather than finish keeps any back callbacks registered with the
        // activity in the path.
        tableTimeSlotsActivity.onBackPressed();
    }
}
