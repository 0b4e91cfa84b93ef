package app.feed.animation

import app.base.ListItem
import app.ui.content.perks.PerkItem

/** The home section of perk cards. */
class PerkListModel(@JvmField val perks: List<PerkItem>) : ListItem {
    override val key: Any? get() = "perks"
}
