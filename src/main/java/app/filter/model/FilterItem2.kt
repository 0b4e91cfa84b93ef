/*
 * Base filter-list entry: subclasses give a view type, while the key defaults to null and the
 * filter id to 1.
 */
package app.filter.model

import app.base.ListItem

abstract class FilterItem2 : ListItem {
    private val filterId: Int = 1
    
    override val key: Any?
        get() = null
    
    abstract fun getViewType(): Int
    
    open fun getFilterId() = filterId
}
