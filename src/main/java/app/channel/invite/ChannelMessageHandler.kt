package app.channel.invite

import app.channel.BaseChannel
import app.channel.BaseMessage
import app.channel.DatabaseHolder
import app.channel.v

/**
 * Chat channel handler that hands each message received to onMessageReceived, when one is set.
 */
class ChannelMessageHandler : DatabaseHolder.ChannelHandler() {
    var onMessageReceived: ((v) -> Unit)? = null

    override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
        onMessageReceived?.invoke(message)
    }
}
