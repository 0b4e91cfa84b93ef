package app.common.models.home.events

import app.base.ListItem
import app.common.ui.carousel.CarouselEventAdapter
import app.feed.animation.EventItem

/**
 * A home section of event cards under a header and a caption; isHouse marks the member's house
 * section (happening now is not). The delegate keeps the carousel adapter of its last bind here.
 */
class EventListModel(
    @JvmField val events: List<EventItem>,
    @JvmField val headerText: String?,
    @JvmField val captionText: String,
    @JvmField val isHouse: Boolean
) : ListItem {
    @JvmField
    var carouselEventAdapter: CarouselEventAdapter? = null

    override val key: Any? get() = headerText
}
