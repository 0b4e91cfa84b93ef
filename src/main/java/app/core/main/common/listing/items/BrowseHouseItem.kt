package app.core.main.common.listing.items

import com.weldalor.seven.network.core.models.Venue

/** The rows of the browse-all-houses list; [type]'s ordinal is the row's view type. */
enum class BrowseHouseItemType { REGION, VENUE }

sealed class BrowseHouseItem(@JvmField val type: BrowseHouseItemType) {
    /** A region header, its name a string resource. */
    class RegionItem(@JvmField val labelRes: Int) : BrowseHouseItem(BrowseHouseItemType.REGION)

    /** A house; isLast marks the last house of the last region. */
    class VenueItem(@JvmField val venue: Venue, @JvmField val isLast: Boolean) : BrowseHouseItem(BrowseHouseItemType.VENUE)
}
