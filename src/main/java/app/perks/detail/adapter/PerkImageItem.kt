package app.perks.detail.adapter

/** The perk's header image row of the detail list. */
class PerkImageItem(@JvmField val imageUrl: String?) : FilterOption(0)
