package app.chat.model

import app.data.chat.messages.MessagePager
import app.network.request2.ApiRequest
import kotlinx.coroutines.flow.Flow

/**
 * An open chat: its channel, the messages it shows (earlier pages are put in front as they load),
 * and how to send a message to it.
 */
class ChatHeaderState(
    @JvmField val channel: ChatChannelState,
    val messages: Flow<List<ApiRequest>>,
    val sendFunction: suspend (String) -> Unit,
    private val loadEarlier: suspend () -> Unit,
) : MessagePager {
    val header: ChatChannelState get() = channel

    override suspend fun loadMore() = loadEarlier()
}
