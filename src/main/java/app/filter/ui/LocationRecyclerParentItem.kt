package app.filter.ui

/**
 * A group row of the location lists (a region), with its venues as children; expanded tells
 * whether the children are shown under it.
 */
data class LocationRecyclerParentItem(
    val parentId: String,
    val name: String,
    val childList: List<LocationRecyclerChildItem>,
    var expanded: Boolean = false
) : FilterGroup(name, FilterType.PARENT)
