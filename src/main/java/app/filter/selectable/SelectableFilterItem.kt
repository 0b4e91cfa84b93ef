package app.filter.selectable

/** The kind of row a selectable filter list shows. */
enum class FilterRowType { ITEM }

/**
 * A choice of a multi-select filter sheet (e.g. an event category): its id, name, icon and
 * whether it is chosen.
 */
class SelectableFilterItem(
    val id: String,
    val name: String?,
    val iconUrl: String?,
    var isSelected: Boolean
) {
    val type: FilterRowType get() = FilterRowType.ITEM
}

/** Told the ids chosen on a multi-select sheet after each change. */
interface SelectionListener {
    fun onSelectionChanged(selectedItems: List<String>)
}
