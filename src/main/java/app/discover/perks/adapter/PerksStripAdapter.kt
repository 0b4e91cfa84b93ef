package app.discover.perks.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.DiffItemCallback
import app.base.ListItem
import app.perks.list.PerksCardDelegate
import app.perks.list.PerksCardItem

/**
 * The pages of perk cards. A tap hands on the perk's id and title (no code is copied from the
 * list, so the third value is null).
 */
class PerksStripAdapter(
    private val onPerkClick: (String, String?, String?) -> Unit
) : PagedListAdapter<ListItem, RecyclerView.ViewHolder>(DiffItemCallback()) {

    private val cardDelegate = PerksCardDelegate { perkId, _ ->
        val perk = currentList?.filterIsInstance<PerksCardItem>()?.firstOrNull { it.perk.id == perkId }?.perk
        onPerkClick(perkId, perk?.title, null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = cardDelegate.b(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let { cardDelegate.c(it, holder) }
    }
}
