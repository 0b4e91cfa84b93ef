package app.common.models.home.stories

import app.base.ListItem

/** The header of the home feed's house notes (stories), with its "See all". */
class StoriesHeaderItem : ListItem {
    override val key: Any get() = "stories_header"
}
