package com.club.app.common.design.list.items

import app.base.ListItem

/** A section of a list shown as one row: its lines, one under the other. */
data class ListSectionItem(val rows: List<*>) : ListItem {
    override val key: Any get() = ListSectionItem::class
}
