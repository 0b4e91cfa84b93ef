/*
 * Base type for filter options, each carrying an integer filter id.
 */
package app.perks.detail.adapter

abstract class FilterOption(val filterId: Int)
