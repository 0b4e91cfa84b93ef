package app.data.chat.messages

/** A chat's message list that loads the page of messages sent before those it holds. */
interface MessagePager {
    suspend fun loadMore()
}
