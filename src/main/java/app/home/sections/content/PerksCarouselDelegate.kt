package app.home.sections.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.discover.perks2.PerksCarouselHolder
import app.feed.animation.PerkListModel
import app.ui.recycler.Renderer
import com.weldalor.seven.R

/** Renders the perks section as a carousel of perk cards; a tap hands on the perk's id, title and link. */
class PerksCarouselDelegate(
    private val onPerkClick: (String, String?, String?) -> Unit
) : Renderer<PerkListModel, PerksCarouselHolder> {

    override fun getModelClass(): Class<PerkListModel> = PerkListModel::class.java

    override fun createViewHolder(parent: ViewGroup): PerksCarouselHolder =
        PerksCarouselHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_carousel, parent, false))

    override fun bindViewHolder(holder: PerksCarouselHolder, model: PerkListModel) {
        holder.perksAdapter.onItemClick = onPerkClick
        holder.perksAdapter.setItems(model.perks, true)
    }
}
