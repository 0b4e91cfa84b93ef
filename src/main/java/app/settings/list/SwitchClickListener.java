/*
 * Click listener for a SwitchCompat that toggles the switch and then calls the given function with
 * the clicked view. A click on a compound button already flips it, so the extra toggle leaves the
 * checked state as it was, and the callback decides whether it changes.
 */
package app.settings.list;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchClickListener implements View.OnClickListener {
    public final SwitchCompat switchView;
    public final kotlin.jvm.functions.Function1 listener;

    @Override
    public final void onClick(View view) {
        SwitchCompat switchCompat = this.switchView;
        kotlin.jvm.functions.Function1 listener = this.listener;
        Intrinsics.checkNotNullParameter(switchCompat, "$this_setOnSwitchClickListenerWithoutUpdatingItsState");
        Intrinsics.checkNotNullParameter(listener, "$onClick");
        // Without this toggle the switch would already show the flipped state when the listener
        // runs.
        switchCompat.toggle();
        Intrinsics.checkNotNullExpressionValue(view, "it");
        listener.invoke(view);
    }

    public SwitchClickListener(SwitchCompat switchCompat, kotlin.jvm.functions.Function1 listener) {
        this.switchView = switchCompat;
        this.listener = listener;
    }
}
