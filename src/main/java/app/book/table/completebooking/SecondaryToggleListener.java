/*
 * Checked-change listener that stores the secondary toggle's new state on the screen's view model
 * and then asks the model to recompute its state.
 */
package app.book.table.completebooking;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;

import com.weldalor.seven.book.table.completebooking.TableCompleteBookingActivity;

import app.base2.BaseMvvmActivity;

public final class SecondaryToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final TableCompleteBookingActivity activity;

    public SecondaryToggleListener(TableCompleteBookingActivity activity) {
        this.activity = activity;
    }

    /**
     * The field is written before updateState is called so the recomputation can see the new
     * value; the CompoundButton argument is ignored.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BaseMvvmActivity activity = this.activity;
        int i = TableCompleteBookingActivity.companionMarker;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TableCompleteBookingViewModel viewModel = (TableCompleteBookingViewModel) activity.getViewModel();
        viewModel.secondaryToggle = isChecked;
        viewModel.updateState();
    }
}
