package app.connect.action

import app.base.ListItem

abstract class ProfileListItem : ListItem {
    override fun isSelectable(): Boolean = false
    override fun getPriority(): Int = 0
    override fun isExpanded(): Boolean = false

    /**
     * Each item is its own key, so keys follow this object's equality.
     */
    override val key: Any
        get() = this
}
