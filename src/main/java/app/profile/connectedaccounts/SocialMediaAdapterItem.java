/*
 * Row model for one editable social account: a label, a placeholder hint, the current value, an
 * error set, an edit callback and an enabled flag. Every field except value is final, and
 * SocialMediaAccountDelegate overwrites value in place as the user types. getKey returns the label
 * alone, while equals and hashCode cover all six fields.
 */
package app.profile.connectedaccounts;

import java.util.Set;

import app.base.ListItem;
import app.onboarding.profile.ErrorState;

import app.ui.util2.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SocialMediaAdapterItem implements ListItem {
    @NotNull
    public final Set<ErrorState> errors;
    public final boolean enabled;
    @NotNull
    public final String hint;
    @NotNull
    public final String label;

    @NotNull
    public final Function1<String, Unit> onEdited;
    @Nullable
    public String value;

    @NotNull
    public Object getKey() {
        return this.label;
    }

    public SocialMediaAdapterItem(@NotNull String str, @NotNull String str2, @Nullable String str3, @NotNull Set<ErrorState> set, @NotNull Function1<? super String, Unit> function1, boolean z) {
        Intrinsics.checkNotNullParameter(str, "label");
        Intrinsics.checkNotNullParameter(str2, "hint");
        Intrinsics.checkNotNullParameter(set, "errors");
        Intrinsics.checkNotNullParameter(function1, "onEdited");
        this.label = str;
        this.hint = str2;
        this.value = str3;
        this.errors = set;
        // The cast only narrows the generic wildcard; the same function object is stored.
        this.onEdited = (Function1<String, Unit>) function1;
        this.enabled = z;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialMediaAdapterItem)) {
            return false;
        }
        SocialMediaAdapterItem socialMediaAdapterItem = (SocialMediaAdapterItem) obj;
        if (!Intrinsics.areEqual(this.label, socialMediaAdapterItem.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, socialMediaAdapterItem.hint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, socialMediaAdapterItem.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errors, socialMediaAdapterItem.errors)) {
            return false;
        }
        // Callbacks are compared with their equals. For the anonymous callbacks built in
        // SocialMediaViewModel that means identity, so a rebuilt item stays equal only if it
        // reuses the original onEdited, as the toggle rebuild does.
        if (!Intrinsics.areEqual(this.onEdited, socialMediaAdapterItem.onEdited)) {
            return false;
        }
        return this.enabled == socialMediaAdapterItem.enabled;
    }

    public int hashCode() {
        int hashCode = ((((this.hint.hashCode() + (this.label.hashCode() * 31)) * 31) + (this.value == null ? 0 : this.value.hashCode())) * 31) + this.errors.hashCode();
        // Each field is folded in with multiplier 31 in the order label, hint, value (null counts
        // as 0), errors, onEdited, enabled. enabled adds 1 or 0 last, so two items that differ
        // only in enabled have hashes exactly 1 apart.
        return ((this.onEdited.hashCode() + (hashCode * 31)) * 31) + (this.enabled ? 1 : 0);
    }

    @NotNull
    public String toString() {
        StringBuilder a = UiHelpers.newBuilderString("SocialMediaAdapterItem(label=").append(this.label);
        a.append(", hint=");
        a.append(this.hint);
        a.append(", _value=");
        a.append(this.value);
        a.append(", errors=");
        a.append(this.errors);
        a.append(", onEdited=");
        a.append(this.onEdited);
        a.append(", enabled=");
        a.append(this.enabled);
        a.append(')');
        return a.toString();
    }
}
