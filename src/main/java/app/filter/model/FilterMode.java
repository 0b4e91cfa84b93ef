/*
 * Names two filter modes, TAGGING and FILTERS, as plain constants with no data.
 */
package app.filter.model;

public enum FilterMode {
    TAGGING,
    FILTERS
}
