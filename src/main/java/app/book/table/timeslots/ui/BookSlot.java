/*
 * Holds one selectable time slot: the label shown to the user, its time value and whether it is
 * currently chosen. Equality, hashing and the text form all include the selection flag.
 */
package app.book.table.timeslots.ui;

import app.ui.util2.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class BookSlot {
    public final String text;
    public final String time;
    /**
     * Mutable and part of both equals and hashCode, so flipping it changes how the slot compares
     * and where it hashes.
     */
    public boolean isSelected;

    public BookSlot(String text, String time, boolean selected, int mask) {
        // Bit 4 of mask marks the selected argument as omitted, so it falls back to false; for
        // example mask 4 with selected true still builds an unselected slot.
        selected = (mask & 4) != 0 ? false : selected;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(time, "time");
        this.text = text;
        this.time = time;
        this.isSelected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookSlot)) {
            return false;
        }
        BookSlot bookSlot = (BookSlot) obj;
        if (!Intrinsics.areEqual(this.text, bookSlot.text) || !Intrinsics.areEqual(this.time, bookSlot.time) || this.isSelected != bookSlot.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = UiHelpers.hashMix(this.time, this.text.hashCode() * 31, 31);
        boolean selected = this.isSelected;
        if (selected) {
            selected = true;
        }
        // Adds 1 for a selected slot and 0 otherwise, so two slots with the same text and time
        // hash apart only by selection.
        return result + (selected ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = UiHelpers.newBuilderString("BookSlot(text=");
        builder.append(this.text);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(", isSelected=");
        return UiHelpers.appendBooleanChar(builder, this.isSelected, ')');
    }
}
