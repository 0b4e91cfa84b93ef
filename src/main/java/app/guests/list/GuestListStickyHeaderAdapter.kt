/*
 * Supplies the sticky header views for the guest list. Each header's title is chosen from the view
 * type that its GuestListItem reports.
 */
package app.guests.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feed.animation.ItemAdapter
import app.feed.holders.TitleViewHolder
import app.notification.menu.DiffItemAdapter
import com.weldalor.seven.R

class GuestListStickyHeaderAdapter : DiffItemAdapter(), ItemAdapter<RecyclerView.ViewHolder> {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = TitleViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.guest_list_view_holder_sticky_header, parent, false)
    )

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        val holder = vh as TitleViewHolder
        // Types 1 to 4 pick a fixed title. Any other type clears the text, so a recycled holder
        // does not keep an earlier title.
        when (getItemViewType(position)) {
            1 -> holder.bindTitle(R.string.today)
            2 -> holder.bindTitle(R.string.this_week)
            3 -> holder.bindTitle(R.string.next_week)
            4 -> holder.bindTitle(R.string.in_the_distant_future)
            else -> with(holder.itemView) { findViewById<TextView>(R.id.title).text = null }
        }
    }

    /**
     * mItems must hold only GuestListItem values, because any other item makes this cast throw.
     */
    override fun getItemViewType(position: Int): Int = (mItems[position] as GuestListItem).viewType()

}
