package app.base

/**
 * A row of a list. The key tells whether two rows show the same thing (so a diff can move or
 * update it); equals tells whether the row's contents changed.
 */
interface ListItem {
    val key: Any?
}

/**
 * The name the notification lists use for a [ListItem].
 */
typealias DiffItem = ListItem
