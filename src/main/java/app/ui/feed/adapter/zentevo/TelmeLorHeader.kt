package app.ui.feed.adapter.zentevo

import app.common.models.home.stories.StoriesHeaderItem

/** The house notes section's header row: the stories header. */
object TelmeLorHeader {
    @JvmField
    val Header = StoriesHeaderItem()
}
