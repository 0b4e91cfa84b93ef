package app.chat.content

import app.data.chat.messages.MessagePager

/**
 * Suspends until the pager's loadMore returns, so it must be called from a coroutine.
 */
suspend fun fetchMoreMessages(pager: MessagePager) {
    pager.loadMore()
}

/** The scroll listener's call of [fetchMoreMessages] for the chat's pager. */
internal class FetchMoreMessages(private val pager: MessagePager) {
    suspend operator fun invoke() = fetchMoreMessages(pager)
}
