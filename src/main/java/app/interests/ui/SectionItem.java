/*
 * A list row that holds only a label, which serves as its key and as the only input to equals and
 * hashCode, so two sections with the same label count as the same item.
 */
package app.interests.ui;

import app.base.ListItem;

import app.ui.util2.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SectionItem implements ListItem {

    @NotNull
    public final String label;

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SectionItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, ((SectionItem) o).label)) {
            return false;
        }
        return true;
    }

    @NotNull
    public Object getKey() {
        return this.label;
    }

    public int hashCode() {
        return this.label.hashCode();
    }

    @NotNull
    public String toString() {
        // Produces text of the form SectionItem(label=<label>).
        return UiHelpers.appendStringChar(UiHelpers.newBuilderString("SectionItem(label="), this.label, ')');
    }

    public SectionItem(@NotNull String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
    }
}
