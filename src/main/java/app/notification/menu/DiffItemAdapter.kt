/*
 * Swaps in a whole new item list and diffs it against the old one, so RecyclerView only updates
 * and animates the rows that changed.
 */
package app.notification.menu

import androidx.recyclerview.widget.DiffUtil
import app.base.DiffItem
import app.base.ListDiffCallback
import f0.a.c.c

/**
 * Lists that are being fully replaced
 */
open class DiffItemAdapter : c() {

    open fun submitItems(list: List<Any>) {
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(mItems as List<DiffItem>, list as List<DiffItem>), true)

        mItems = list

        diffResult.dispatchUpdatesTo(this)
    }
}
