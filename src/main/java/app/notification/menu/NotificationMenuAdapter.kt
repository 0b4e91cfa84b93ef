/*
 * Shows feed items with a group of notifications spliced in, either collapsed to the first three
 * or expanded to all of them. updateItems pulls the notifications out of the incoming list and
 * records where the first one sat. Toggling isActivated then rebuilds the list around that stored
 * position. Both paths diff the old list against the new one under a lock on mItems and dispatch
 * the updates. The menu row's show-less and options buttons forward to the two callbacks given to
 * the constructor.
 */
package app.notification.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.DiffItem
import app.base.ListDiffCallback
import app.feed.animation.ItemAdapter
import app.core.common.base.ui.Activatable
import app.notification.menu.model.NotificationItem
import com.weldalor.seven.R
import f0.a.c.c
import kotlin.math.min

class NotificationMenuAdapter(
    @JvmField val showLessListener: () -> Unit,
    @JvmField val menuListener: () -> Unit
) : c(), ItemAdapter<RecyclerView.ViewHolder>, Activatable, BookingState {

    /**
     * A change rebuilds the list: every NotificationItem is removed, then visibleItems() for the
     * new state is reinserted at insertPosition.
     */
    override var isActivated: Boolean = false
        get() = field

        set(value) {
            if (field != value) {
                field = value

                synchronized(mItems) {
                    val originalList = mItems.toMutableList()

                    val newList = originalList.filterNot { item ->
                        item is NotificationItem
                    }.toMutableList()

                    // With no notifications, insertPosition is stale, so nothing is reinserted;
                    // e.g. with five notifications at index 2, collapsing leaves rows 2..4 and
                    // expanding gives rows 2..6.
                    if (notifications.isNotEmpty()) {
                        newList.addAll(insertPosition, visibleItems())
                    }

                    mItems = newList
                    DiffUtil.calculateDiff(
                        ListDiffCallback(originalList as List<DiffItem>, newList as List<DiffItem>),
                        true
                    ).dispatchUpdatesTo(this)
                }
                // Rebinds the visible notification rows for the new state, whatever the diff
                // reported for them.
                notifyItemRangeChanged(insertPosition, visibleItems().size)
            }
        }

    /**
     * Holds every notification from the last updateItems call, not just the visible ones.
     */
    private var notifications: List<NotificationItem> = emptyList()
    private var insertPosition: Int = 0

    // Collapsed state shows at most the first three notifications
    fun visibleItems(): List<NotificationItem> = when {
        isActivated -> notifications
        else -> notifications.subList(0, min(3, notifications.size))
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MenuViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_holder_notification_menu, parent, false)
        )
    }

    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.findViewById<LinearLayout>(R.id.show_less).setOnClickListener {
                showLessListener()
            }

            itemView.findViewById<ImageView>(R.id.options).setOnClickListener {
                menuListener()
            }
        }
    }

    /**
     * Returns null for rows that are not notifications and for out-of-range positions, instead of
     * throwing.
     */
    override fun getItem(position: Int): NotificationItem? {
        return try {
            (mItems[position] as? NotificationItem)
        } catch (e: IndexOutOfBoundsException) {
            null
        }
    }

    override fun onBindMenuViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MenuViewHolder)
    }

    override fun getMenuViewType(position: Int): Int {
        return when {
            !isActivated -> -1
            // Menu view type only while expanded, for positions from insertPosition up to
            // insertPosition + notifications.size.
            insertPosition <= position && position < insertPosition + notifications.size -> 0
            else -> -1
        }
    }

    /**
     * A notification row is enabled only while expanded, or when it is the only notification; e.g.
     * collapsed with three notifications, none is enabled.
     */
    override fun isItemEnabled(position: Int): Boolean {
        return getItem(position) != null && (isActivated || notifications.size == 1)
    }

    /**
     * Scattered notifications end up contiguous at the first one's index; e.g. [A, N1, B, N2]
     * becomes [A, N1, N2, B].
     */
    override fun updateItems(list: List<Any>) {
        synchronized(mItems) {
            this.notifications = list.filterIsInstance<NotificationItem>()

            val originalList = mItems.toMutableList()
            val newList = list.toMutableList()

            if (this.notifications.isNotEmpty()) {
                // indexOf and removeAll match by NotificationItem.equals, which compares ids only.
                insertPosition = newList.indexOf(this.notifications.first())
                newList.removeAll(this.notifications)
                newList.addAll(insertPosition, visibleItems())
            }

            mItems = newList
            DiffUtil.calculateDiff(
                ListDiffCallback(originalList as List<DiffItem>, newList as List<DiffItem>),
                true
            ).dispatchUpdatesTo(this)
        }
    }
}
