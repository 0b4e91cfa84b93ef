package app.common.filter.row;

/** A filter list's section header, its title a string resource. */
public final class FilterHeader extends FilterRow {
    public final int titleRes;

    public FilterHeader(int titleRes, FilterRowType type) {
        super(type);
        this.titleRes = titleRes;
    }
}
