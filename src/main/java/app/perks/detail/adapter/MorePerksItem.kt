package app.perks.detail.adapter

import app.ui.content.perks.PerkItem

/** The row of other perks under a perk's details. */
class MorePerksItem(@JvmField val items: List<PerkItem>) : FilterOption(3)
