package app.discover.perks

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldalor.seven.R
import f0.a.c.a

/** A city of the active perks filter in the strip: its name, tapped to remove it from the filter. */
class PerksFilterStripItems : a<ActiveCityFilterItem, RecyclerView.ViewHolder>(ActiveCityFilterItem::class.java) {

    override fun c(item: ActiveCityFilterItem, holder: RecyclerView.ViewHolder) {
        holder.itemView.findViewById<TextView>(R.id.title).text = item.itemName
        holder.itemView.setOnClickListener { item.onRemove.invoke(item.itemId) }
    }

    override fun e(itemView: View): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(itemView) {}

    override fun f(): Int = R.layout.item_active_city_filter
}
