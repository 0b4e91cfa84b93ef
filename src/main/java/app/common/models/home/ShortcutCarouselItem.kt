package app.common.models.home

import app.base.ListItem
import app.home.sections.content.Shortcut

/** A home feed row of shortcuts, side by side. */
class ShortcutCarouselItem(@JvmField val shortcuts: Array<Shortcut>) : ListItem {
    override val key: Any get() = "shortcuts"
}
