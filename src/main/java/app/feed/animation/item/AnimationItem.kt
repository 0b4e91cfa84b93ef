package app.feed.animation.item

import app.base.ListItem
import app.home.sections.HomeSectionItems

/** A banner of the home feed's banner carousel. */
class AnimationItem(@JvmField val item: HomeSectionItems) : ListItem {
    override val key: Any get() = item
}
