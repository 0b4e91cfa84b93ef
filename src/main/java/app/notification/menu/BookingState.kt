package app.notification.menu

import androidx.recyclerview.widget.RecyclerView

/**
 * The stacked list's side of an adapter whose rows fold into a stack: the menu row (the stack's
 * own header, e.g. "show less" and options), which rows are live, and the items it is given.
 */
interface BookingState {
    fun getItem(position: Int): Any?

    fun onBindMenuViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    /** The menu row's view type at this position, or -1 where there is none. */
    fun getMenuViewType(position: Int): Int

    fun isItemEnabled(position: Int): Boolean

    fun updateItems(list: List<Any>)
}
