/*
 * Row model for a labelled on/off switch. switchedOn holds the current state and is written by
 * CheckedChangeListener, and onToggleSwitch receives each new state. equals and hashCode cover all
 * three fields, while getKey returns the class itself.
 */
package app.profile.connectedaccounts;

import app.base.ListItem;

import app.ui.util2.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SwitchWithLabelItem implements ListItem {
    /**
     * Kept mutable so the listener can record the toggle on the same object that the list still
     * holds.
     */
    public boolean switchedOn;
    @NotNull
    public final Function1<Boolean, Unit> onToggleSwitch;
    public String label;

    @NotNull
    public Object getKey() {
        // Every instance returns this same key, so the key cannot tell two switch rows apart; the
        // connected-accounts list holds exactly one.
        return SwitchWithLabelItem.class;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchWithLabelItem)) {
            return false;
        }
        SwitchWithLabelItem switchWithLabelItem = (SwitchWithLabelItem) obj;
        if (this.switchedOn != switchWithLabelItem.switchedOn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, switchWithLabelItem.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.onToggleSwitch, switchWithLabelItem.onToggleSwitch);
    }

    @Override
    public int hashCode() {
        // Takes switchedOn as 1 or 0, multiplies by 31 and adds the label hash, then multiplies by
        // 31 and adds the callback hash. For example, flipping switchedOn from false to true
        // raises the hash by 961.
        return this.onToggleSwitch.hashCode() + ((((this.switchedOn ? 1 : 0) * 31) + this.label.hashCode()) * 31);
    }

    @NotNull
    public String toString() {
        StringBuilder a = UiHelpers.newBuilderString("SwitchWithLabelItem(switchedOn=").append(this.switchedOn);
        a.append(", label=");
        a.append(this.label);
        a.append(", onToggleSwitch=");
        a.append(this.onToggleSwitch);
        a.append(')');
        return a.toString();
    }

    public SwitchWithLabelItem(boolean z, @NotNull String str, @NotNull Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(str, "label");
        Intrinsics.checkNotNullParameter(function1, "onToggleSwitch");
        this.switchedOn = z;
        this.label = str;
        this.onToggleSwitch = (Function1<Boolean, Unit>) function1;
    }
}
