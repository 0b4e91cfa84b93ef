package ui.widgets.attrs;

import kotlin.collections.ArraysKt;

/**
 * Lookups in attribute id arrays.
 */
public final class AttrArrays {
    private AttrArrays() {
    }

    /** Position of attr in attrs, or -1 when it is not there. */
    public static int indexOf(int attr, int[] attrs) {
        return ArraysKt.indexOf(attrs, attr);
    }
}
