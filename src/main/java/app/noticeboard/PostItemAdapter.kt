/*
 * A paged adapter for the noticeboard feed in which a row's view type is its layout id, so
 * onCreateViewHolder inflates viewType directly. Post rows get a NoticeboardPostViewHolder, with
 * tag taps mapped to their FilterType. Every other row gets a plain holder, and the create post
 * button is wired wherever the layout has one. Rows are matched by key and redrawn when equals
 * reports a change.
 */
package app.noticeboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.ListItem
import app.binding.PostItemBinding
import app.filter.model.Filter
import app.filter.model.FilterType
import app.profile.item.ProfileItem
import com.weldalor.seven.R

/**
 * The noticeboard feed, page by page: the new post row (ClassKeyOne), the posts, or the empty row
 * when there are none; a row still loading shows as loading.
 */
class PostItemAdapter(
    @JvmField val onProfileClick: (ProfileItem) -> Unit,
    @JvmField val replyListener: (ProfileItem) -> Unit,
    private val onPostClick: (NoticeboardPost) -> Unit,
    private val onDeleteClick: (NoticeboardPost) -> Unit,
    private val onCreatePostClick: () -> Unit,
    private val onTagClick: (FilterType, Filter) -> Unit
) : PagedListAdapter<ListItem, RecyclerView.ViewHolder>(DIFF) {

    /** A tapped filter of a row, when the rows report it (ItemActionHandler). */
    @JvmField
    var onFilterClick: @JvmSuppressWildcards ((Filter) -> Unit)? = null

    /**
     * getItem gives null for a paging placeholder. Null and any other item, such as LoadingItem,
     * get the loading layout.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is NoticeboardPost -> R.layout.item_noticeboard_post
        is ClassKeyOne -> R.layout.item_noticeboard_create_post
        is EmptyItem -> R.layout.item_noticeboard_empty
        else -> R.layout.component_list_loading
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // The button lookup is null-safe, so layouts without create_post_btn get no listener.
        if (viewType != R.layout.item_noticeboard_post) {
            view.findViewById<android.view.View>(R.id.create_post_btn)?.setOnClickListener { onCreatePostClick() }
            return object : RecyclerView.ViewHolder(view) {}
        }
        // onPostClick fills both the row tap and the reply button. The three tag lambdas tag each
        // filter as topic, city or house, in the holder's parameter order.
        return NoticeboardPostViewHolder(PostItemBinding.bind(view), onProfileClick, onPostClick, onPostClick, onDeleteClick,
            { onTagClick(FilterType.TOPIC_FILTER, it) }, { onTagClick(FilterType.CITY_FILTER, it) }, { onTagClick(FilterType.HOUSE_FILTER, it) })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Only post rows need binding; the other layouts show the same fixed content for every
        // item.
        if (holder is NoticeboardPostViewHolder && item is NoticeboardPost) {
            holder.bind(item)
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ListItem>() {
            // Rows match by key. LoadingItem's key is its class, so the loading row is treated as
            // the same row across updates.
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem.key == newItem.key

            // Contents are compared with equals on the ListItem. The annotation silences lint's
            // DiffUtilEquals check on that generic comparison.
            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem
        }
    }
}
