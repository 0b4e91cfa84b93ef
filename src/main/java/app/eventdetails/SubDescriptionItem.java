package app.eventdetails;

import app.event.model.item.AdapterItem;

import kotlin.jvm.internal.Intrinsics;

public final class SubDescriptionItem extends AdapterItem {
    public final int itemId;
    public final String text;
    public boolean selected;

    // Bit 4 of the mask means "selected" was left at its default of false.
    public SubDescriptionItem(int itemId, String text, boolean selected, int defaultsMask) {
        super(EventDetailsSection.SUB_DESCRIPTION);
        Intrinsics.checkNotNullParameter(text, "value");
        // With the 4 bit set, selected is forced to false. For example, mask 4 with selected true
        // stores false, and mask 0 keeps true.
        boolean isSelected = (defaultsMask & 4) != 0 ? false : selected;
        this.itemId = itemId;
        this.text = text;
        this.selected = isSelected;
    }
}
