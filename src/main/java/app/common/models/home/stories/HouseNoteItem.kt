package app.common.models.home.stories

import app.base.ListItem

/** A house note row of the home feed: its CMS id, whether it is enabled, title and images. */
class HouseNoteItem(
    @JvmField val id: String,
    @JvmField val flag: Boolean,
    @JvmField val title: String,
    @JvmField val previewImageUrl: String,
    @JvmField val imageUrl: String
) : ListItem {
    override val key: Any get() = id
}
