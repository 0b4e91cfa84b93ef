package app.connect.trafficlights.availability

import app.connect.ActionRequest

/**
 * The traffic-light block of the feed: the venue the member is at, the members there (up to
 * [visibleCount] shown as faces, [totalCount] in all), and the member's name and profile link as
 * the feed has them.
 */
class HouseItemsBlock(
    @JvmField val members: List<ActionRequest>,
    @JvmField val venueName: String,
    @JvmField val profileLink: Any?,
    @JvmField val name: Any?,
    @JvmField val visibleCount: Int,
    @JvmField val totalCount: Int
)
