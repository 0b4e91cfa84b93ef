/*
 * Relays a switch toggle to its SwitchWithLabelItem, storing the new state before it calls
 * onToggleSwitch.
 */
package app.profile.connectedaccounts;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final SwitchWithLabelItem item;

    public CheckedChangeListener(SwitchWithLabelItem item) {
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SwitchWithLabelItem switchWithLabelItem = item;
        Intrinsics.checkNotNullParameter(switchWithLabelItem, "$item");
        // This is written before the callback runs. The view model keeps this same item object in
        // the list it re-posts, so that list already carries the new state.
        switchWithLabelItem.switchedOn = z;
        switchWithLabelItem.onToggleSwitch.invoke(Boolean.valueOf(z));
    }
}
