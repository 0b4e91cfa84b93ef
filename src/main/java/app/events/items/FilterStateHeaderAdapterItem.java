/*
 * Header row with a title resource and a flag saying whether a filter is applied; compared by
 * value.
 */
package app.events.items;

import app.base.ListItem;

public final class FilterStateHeaderAdapterItem
    implements ListItem {

    public final int titleRes;
    public final boolean isFiltered;

    public FilterStateHeaderAdapterItem(int titleRes, boolean isFiltered) {
        this.titleRes = titleRes;
        this.isFiltered = isFiltered;
    }

    /**
     * The key is the instance, but since equals is value-based, two headers with the same title
     * and flag have equal keys.
     */
    @Override
    public Object getKey() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FilterStateHeaderAdapterItem)) {
            return false;
        } else {
            FilterStateHeaderAdapterItem that = (FilterStateHeaderAdapterItem) other;
            if (this.titleRes != that.titleRes) {
                return false;
            } else {
                return this.isFiltered == that.isFiltered;
            }
        }
    }

    /**
     * titleRes·31 plus 1 when filtered. For example, titleRes 5 and filtered gives 156, and
     * unfiltered gives 155. Large resource ids wrap on overflow.
     */
    @Override
    public int hashCode() {
        return this.titleRes * 31 + (this.isFiltered ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FilterStateHeaderAdapterItem(titleRes=" + this.titleRes + ", isFiltered=" + this.isFiltered + ')';
    }
}
