package app.common.filter.row;

/** The kinds of row of a filter list: a section header or a selectable item. */
public enum FilterRowType {
    FILTER_HEADER,
    ITEM
}
