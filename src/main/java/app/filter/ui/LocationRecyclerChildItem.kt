package app.filter.ui

/**
 * A venue row of the location lists, under its region (parentId); selected tells whether it is
 * chosen.
 */
data class LocationRecyclerChildItem(
    val childId: String,
    val name: String,
    val parentId: String,
    var selected: Boolean = false
) : FilterGroup(name, FilterType.CHILD)
