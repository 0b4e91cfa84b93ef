package app.common.models.home.stories

import app.base.ListItem
import app.core.main.common.data.model.home.carousel.ItemPayload

/** House notes side by side in the home feed (TelmeLorAdapter's cards). */
class HouseNotesCarouselItem(@JvmField val zenteVo: List<ItemPayload>) : ListItem {
    override val key: Any get() = zenteVo.map { it.id }
}
