package app.perks.detail.adapter

import com.weldalor.seven.network.core.models.Body

/** The perk's body row of the detail list. */
class BodyItem(@JvmField val body: Body) : FilterOption(2)
