package app.home.sections.content

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldalor.seven.R

/** A shortcut of the home feed: its label. */
class Shortcut(@JvmField val title: String)

/** The shortcuts row (item_home_carousel): its list runs sideways. */
class ShortcutCarouselViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    init {
        view.findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
    }
}

/** The shortcuts, one button each; a tap hands the shortcut to [listener]. */
class ShortcutCarouselAdapter(private val shortcuts: Array<Shortcut>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var listener: (Shortcut) -> Unit = {}

    override fun getItemCount() = shortcuts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 16, 32, 16) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val shortcut = shortcuts[position]
        (holder.itemView as TextView).text = shortcut.title
        holder.itemView.setOnClickListener { listener(shortcut) }
    }
}
