/*
 * Item row of a filter list, typed as FilterRowType.ITEM. It holds an id, a display name, and
 * selected and enabled flags set from the constructor.
 */
package app.perks.filter;

import app.common.filter.row.FilterRow;
import app.common.filter.row.FilterRowType;

import kotlin.jvm.internal.Intrinsics;

public final class FilterItem extends FilterRow {
    public final String filterId;
    public final String filterName;
    /**
     * Not final, so anyone holding the row sees later changes to it.
     */
    public boolean selected;
    public boolean enabled;

    public FilterItem(String id, String name, String extra, boolean selected, boolean enabled) {
        super(FilterRowType.ITEM);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.filterId = id;
        this.filterName = name;
        this.selected = selected;
        this.enabled = enabled;
    }
}
