package app.filter.ui

class LocationTreeHelper {

    // Expands or collapses the parent item at the given index by inserting or removing its child rows
    fun toggleChildren(
        itemList: List<FilterGroup>,
        index: Int
    ): MutableList<FilterGroup> {
        val newList = mutableListOf<FilterGroup>()
        newList.addAll(itemList)

        // Throws ClassCastException unless the item at index is a LocationRecyclerParentItem.
        val groupItem = newList[index] as LocationRecyclerParentItem

        if (groupItem.expanded) {
            var i = index + 1
            // The index is not advanced because removeAt shifts the next row into i; removal stops
            // at the first non-child row or the end, e.g. [P, C, C, P] at index 0 becomes [P, P].
            while (i < newList.size) {
                if (newList[i].filterType == FilterType.CHILD) {
                    newList.removeAt(i)
                } else {
                    break
                }
            }
        } else {
            var i = index + 1
            // Copies are inserted in childList order directly after the parent.
            for (modelItem in groupItem.childList) {
                newList.add(i, modelItem.copy())
                i++
            }
        }

        // The parent is the same object as in itemList, so this flag also changes there.
        groupItem.expanded = !groupItem.expanded
        return newList
    }

    // Sets the selection state of the child with the given id, copying the affected items
    fun filterById(
        itemList: MutableList<FilterGroup>,
        id: String,
        selected: Boolean
    ): MutableList<FilterGroup> {
        val newList = mutableListOf<FilterGroup>()
        for (item in itemList) {
            if (item.filterType == FilterType.CHILD && (item as LocationRecyclerChildItem).childId == id) {
                val newItem = item.copy()
                newItem.selected = selected
                newList.add(newItem)
            } else if (item.filterType == FilterType.PARENT) {
                val parent = item as LocationRecyclerParentItem
                // Only the first match is updated, and in place, so the child inside the input's
                // childList changes too.
                val newChilds = item.childList.filter { it.childId == id }
                if (newChilds.isNotEmpty()) {
                    val child = newChilds[0]
                    child.selected = selected
                    newList.add(parent.copy())
                } else {
                    // Items that are unaffected are reused rather than copied.
                    newList.add(parent)
                }
            } else {
                newList.add(item)
            }
        }
        return newList
    }
}
