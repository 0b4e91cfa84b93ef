package app.core.main.common.data.model.home.carousel

import app.base.ListItem

/** One house note card of a carousel: its CMS id, title and image. */
class ItemPayload(@JvmField val id: String, @JvmField val title: String, @JvmField val imageUrl: String) : ListItem {
    override val key: Any get() = id
}
