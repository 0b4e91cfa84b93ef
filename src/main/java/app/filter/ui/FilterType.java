/*
 * The kinds of row a filter list can hold, kept on each FilterGroup.
 */
package app.filter.ui;

public enum FilterType {
    PARENT,
    CHILD,
    HEADER,
    SUBHEADER,
    DESCRIPTION
}
