/*
 * Keeps the confirm button's enabled state in step with an observed Boolean, so it can be tapped
 * only while the value is true.
 */
package app.book.table.timeslots.ui;

import android.widget.Button;

import com.weldalor.seven.R;
import com.weldalor.seven.book.table.timeslots.TableTimeSlotsActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmEnabledObserver implements Observer {
    public final TableTimeSlotsActivity activity;

    public ConfirmEnabledObserver(TableTimeSlotsActivity tableTimeSlotsActivity) {
        this.activity = tableTimeSlotsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        TableTimeSlotsActivity tableTimeSlotsActivity = this.activity;
        int i = TableTimeSlotsActivity.clinitTrigger;
        Intrinsics.checkNotNullParameter(tableTimeSlotsActivity, "this$0");
        // A null value fails this check before the unboxing below could throw; the button is
        // looked up afresh on every change rather than cached.
        Intrinsics.checkNotNullExpressionValue(obj, "it");
        ((Button) tableTimeSlotsActivity.findViewById(R.id.btnConfirm)).setEnabled(((Boolean) obj).booleanValue());
    }
}
