package app.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Item diff for paged lists of [ListItem]s: the same key means the same row, equal items mean
 * unchanged contents.
 */
class DiffItemCallback<T : ListItem> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.key == newItem.key

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
