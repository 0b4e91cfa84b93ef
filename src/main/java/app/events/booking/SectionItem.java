package app.events.booking;

import kotlin.jvm.internal.Intrinsics;

/**
 * The base row type for the booking list. Every row records its ItemType, which must be non-null.
 */
public class SectionItem {
    public final ItemType type;

    public SectionItem(ItemType type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.type = type;
    }
}
