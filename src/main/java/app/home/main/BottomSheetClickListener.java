/*
 * Opens the activity's bottom sheet when its trigger view is clicked, reading the sheet state from
 * the activity's behavior at click time.
 */
package app.home.main;

import android.view.View;

import com.weldalor.seven.common.behaviors.BottomSheetBehavior;
import com.weldalor.seven.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final MainActivity $activity;

    public BottomSheetClickListener(MainActivity mainActivity) {
        this.$activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.$activity;
        BottomSheetBehavior behavior = mainActivity.behavior;
        // The behavior is assigned later by the activity; a click before that throws an
        // uninitialized-property exception instead of opening the sheet.
        if (behavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("behavior");
            throw null;
        }
        int state = behavior.state;
        // Ignore clicks while the sheet is being dragged or is settling.
        if (state != 1 && state != 2) {
            mainActivity.showBottomSheet();
        }
    }
}
