/*
 * Captures a behavior, its view and a target state at construction, so the settle can run later,
 * for example when posted to a view. run checks only that the captured sheet and view are
 * non-null, then hands all three values to settleToState.
 */
package app.ui.sheet;

import android.view.View;

import com.weldalor.seven.common.behaviors.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

/**
 * Settles a bottom sheet to the given state when run.
 */
public final class SheetStateRunnable implements Runnable {

    public final BottomSheetBehavior sheet;
    public final View view;
    /**
     * Passed through unchanged; which values are valid is decided by the behavior's settleToState.
     */
    public final int state;

    public SheetStateRunnable(BottomSheetBehavior sheet, View view, int state){
        this.sheet = sheet;
        this.view = view;
        this.state = state;
    }

    @Override
    public final void run() {
        BottomSheetBehavior sheet = this.sheet;
        View view = this.view;
        int state = this.state;
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        Intrinsics.checkNotNullParameter(view, "$this_apply");
        sheet.settleToState(view, state);
    }
}
