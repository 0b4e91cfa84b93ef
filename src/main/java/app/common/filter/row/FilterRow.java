package app.common.filter.row;

/** A row of a filter list; its kind is fixed when it is made. */
public abstract class FilterRow {
    public final FilterRowType type;

    public FilterRow(FilterRowType type) {
        this.type = type;
    }
}
