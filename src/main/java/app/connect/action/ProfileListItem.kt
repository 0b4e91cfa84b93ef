package app.connect.action

import app.base.ListItem

abstract class ProfileListItem() : ListItem {
    /** The form the Java states call (the marker Kotlin passes to a sealed class's constructor). */
    constructor(@Suppress("UNUSED_PARAMETER") marker: Any?) : this()

    open fun isSelectable(): Boolean = false
    open fun getPriority(): Int = 0
    open fun isExpanded(): Boolean = false

    /**
     * Each item is its own key, so keys follow this object's equality.
     */
    override val key: Any
        get() = this
}
