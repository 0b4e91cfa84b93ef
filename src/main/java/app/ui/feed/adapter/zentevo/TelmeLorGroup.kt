package app.ui.feed.adapter.zentevo

import app.carousel.CarouselItem
import app.carousel.CarouselItemsProvider
import com.weldalor.seven.R

/** House notes shown side by side, a carousel of cards. */
class TelmeLorGroup(private val items: List<ItemPayload>) : CarouselItemsProvider<TelmeLorGroup.ItemPayload> {
    override fun getItems(): List<ItemPayload> = items

    override val key: Any get() = items.map { it.itemId }

    /** One note's card: its CMS id, title, image and optional video. */
    class ItemPayload(
        val itemId: String,
        private val title: String,
        val image: String,
        val video: String?,
        val isEnabled: Boolean
    ) : CarouselItem {
        override fun getTitle(): String = title

        override fun getSubtitle(): String = ""

        override fun getCaption(): Int = R.string.home_nav_house_notes_label

        override fun getImageUrl(): String = image

        override val key: Any get() = itemId
    }
}
