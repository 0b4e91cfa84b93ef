package app.noticeboard

import app.base.ListItem

/** The loading row at the end of a list that is still loading. */
object LoadingItem : ListItem {
    override val key: Any get() = LoadingItem::class.java
}

/** The loading row, as the post details name it. */
typealias LoadingListItem = LoadingItem

/** What a screen the noticeboard opened did: a post created (its id), the feed to refresh, the filters chosen. */
data class PostResult(val action: PostAction, val postId: String?)

enum class PostAction { CREATED, REFRESH, COMPLETE }
