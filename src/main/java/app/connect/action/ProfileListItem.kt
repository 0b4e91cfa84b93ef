package app.connect.action

import app.base.ListItem

abstract class ProfileListItem : ListItem {
    open fun isSelectable(): Boolean = false
    open fun getPriority(): Int = 0
    open fun isExpanded(): Boolean = false

    /**
     * Each item is its own key, so keys follow this object's equality.
     */
    override val key: Any
        get() = this
}
