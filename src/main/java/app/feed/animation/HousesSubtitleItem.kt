package app.feed.animation

import app.carousel.SectionHeaderItem
import com.weldalor.seven.R

/** The home feed's houses header: "Houses" over a subtitle for the member's subscription, with "See all". */
class HousesSubtitleItem(private val subtitleRes: Int) : SectionHeaderItem {
    override fun getTitle(): Int = R.string.home_nav_houses_label

    override fun getSubtitle(): Int = subtitleRes

    override fun isSeeAllVisible(): Boolean = true

    override val key: Any get() = "houses_header"
}
