/*
 * A RecyclerView adapter over a fixed list of EventItem. onCreateViewHolder inflates the card
 * layout. onBindViewHolder sizes each card by its layoutType, fills in the image, title, date,
 * venue and status, and on a tap passes the event and its ImageView to the listener.
 */
package app.common.ui.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feed.animation.EventItem
import com.weldalor.seven.R
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController
import com.weldalor.seven.network.core.models.Event

/**
 * Event cards side by side: image, name, start, venue and booking phase. A tap hands the event and
 * its image to the listener. A lone card (layoutType 1) spans the row.
 */
class CarouselEventAdapter(
    private val events: List<EventItem>,
    private val listener: (Event, ImageView) -> Unit
) : RecyclerView.Adapter<CarouselEventAdapter.EventCardHolder>() {

    class EventCardHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = events.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventCardHolder =
        EventCardHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_carousel_event, parent, false))

    override fun onBindViewHolder(holder: EventCardHolder, position: Int) {
        val item = events[position]
        val view = holder.itemView
        // A layoutType of 1 stretches the card to the parent's width, and any other value uses the
        // card width dimension. The width is set on every bind, so a recycled view never keeps the
        // previous item's width.
        view.layoutParams.width = if (item.layoutType == 1) ViewGroup.LayoutParams.MATCH_PARENT
        else view.resources.getDimensionPixelSize(R.dimen.home_event_card_width)
        val image = view.findViewById<ImageView>(R.id.image)
        OnboardingHousePreferencesViewController.DefaultImpls.loadImage(image, item.event.images?.small, 0)
        view.findViewById<TextView>(R.id.title).text = item.event.name
        // A missing start time, venue or status sets an empty string instead of leaving the
        // recycled view's earlier text in place.
        view.findViewById<TextView>(R.id.date).text =
            item.event.startsAt?.let { OnboardingHousePreferencesViewController.DefaultImpls.formatDate(it, null) } ?: ""
        view.findViewById<TextView>(R.id.venue_name).text = item.venueName ?: ""
        view.findViewById<TextView>(R.id.status).text = item.status?.let { view.context.getString(it.resString) } ?: ""
        view.setOnClickListener { listener(item.event, image) }
    }
}
