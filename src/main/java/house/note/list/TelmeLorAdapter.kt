/*
 * Binds one card layout per row: on each bind the item at that position sets the title and the
 * image loaded from its URL, and the card's click action is rebuilt from the holder, the callback
 * held at that moment and the item.
 */
package house.note.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsManager
import app.base.AdapterUtils
import app.core.main.common.data.model.home.carousel.ItemPayload
import app.extensions.setImageFromUrl
import app.extensions.setOnClickAction
import com.weldalor.seven.App
import com.weldalor.seven.R

/** The cards of the home feed's house notes carousel; a tap reports (note id, false, position). */
class TelmeLorAdapter : AdapterUtils<TelmeLorAdapter.AdapterState, ItemPayload>(null, 1) {
    /**
     * Assign before rows bind, because each bind captures the callback current then, and rows
     * bound earlier keep the old one until they are bound again.
     */
    @JvmField
    var onTelmeLorClicked: (String, Boolean, Int) -> Unit = { _, _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AdapterState(
        LayoutInflater.from(parent.context).inflate(R.layout.local_house_house_note_content_layout, parent, false)
    )

    override fun onBindViewHolder(holder: AdapterState, position: Int) {
        val item = getItemAt(position)
        holder.itemView.findViewById<TextView>(R.id.house_note_title).text = item.title
        holder.itemView.findViewById<ImageView>(R.id.house_note_image).setImageFromUrl(item.imageUrl)
        holder.itemView.setOnClickAction(CarouselTapHandler(holder, onTelmeLorClicked, item) as (android.view.View) -> Unit)
    }

    inner class AdapterState(view: android.view.View) : RecyclerView.ViewHolder(view) {
        /**
         * Fetched once, when the holder is created; it is null when App.component or its provider
         * is null.
         */
        @JvmField
        var analytics: AnalyticsManager? = App.component?.analyticsManagerProvider?.get()
    }
}
