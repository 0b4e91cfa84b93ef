/*
 * Stateless list row that marks a divider; every instance equals every other.
 */
package app.events.items;

import app.base.ListItem;

public final class DividerBookAdapterItem implements ListItem {

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DividerBookAdapterItem)) return false;
        return true;
    }

    /**
     * The constant 0 matches equals, where all instances are equal.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public Object getKey() {
        return this;
    }

    /**
     * Reports fixed values because the class has no fields.
     */
    @Override
    public String toString() {
        return "DividerBookAdapterItem(titleRes=" + null + ", hasExtraBottomPadding=" + false + ", hasExtraTopPadding=" + false + ')';
    }
}
