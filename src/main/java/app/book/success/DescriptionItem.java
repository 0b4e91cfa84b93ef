/*
 * Row model holding a label and a description text, tagged with the DESCRIPTION section.
 */
package app.book.success;

import app.event.model.item.AdapterItem;
import app.eventdetails.EventDetailsSection;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptionItem extends AdapterItem {
    public final String label;
    public final String description;

    public DescriptionItem(String label, String description) {
        super(EventDetailsSection.DESCRIPTION);
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(description, "description");
        this.label = label;
        this.description = description;
    }

    // bits of mask select the default "" for label (1) and description (2)
    public DescriptionItem(String label, String description, int mask) {
        super(EventDetailsSection.DESCRIPTION);
        String resolvedLabel;
        // Example: mask 3, as used by the no-argument constructor, turns both into "". Mask 2 with
        // ("Notes", null) keeps "Notes" and sets description to "".
        if ((mask & 1) != 0) {
            resolvedLabel = "";
        } else {
            resolvedLabel = label;
        }
        description = (mask & 2) != 0 ? "" : description;
        // A null argument whose mask bit is clear fails these checks, since only a set bit
        // replaces it with "".
        Intrinsics.checkNotNullParameter(resolvedLabel, "label");
        Intrinsics.checkNotNullParameter(description, "description");
        this.label = resolvedLabel;
        this.description = description;
    }

    public DescriptionItem() {
        this(null, null, 3);
    }
}
