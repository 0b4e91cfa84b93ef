package app.channel.invite

import app.network.request2.ApiRequest
import app.channel.d4
import app.channel.q3
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import org.joda.time.DateTime

suspend fun ProducerScope<List<ApiRequest>>.produceChannelMessages(
    channel: q3,
    query: MessagesLoadCallback,
    listener: ChannelMessageHandler,
    channelUrl: String
) {
    synchronized(channel) {
        channel.a(channel.e_5, channel.f_3, query)
    }

    // loaded history goes to the front, newly received messages to the end
    val history = ArrayList<ApiRequest>()
    // A snapshot of the list is offered every time, so a receiver's reference never changes; trySend
    // drops the update instead of suspending when the channel can't accept it.
    query.onMessagesGet = { messages ->
        history.addAll(0, messages)
        trySend(history.toList())
    }

    listener.onMessageReceived = { msg ->
        history.add(
                ApiRequest(
                        id = msg.c.toString(),
                        content = msg.g(),
                        senderId = msg.i().a_4,
                        dateTime = DateTime(msg.k),
                        profilePic = msg.i().a()
                )
        )
        trySend(history.toList())
    }

    d4.a(channelUrl, listener)

    // the handler is removed once the producer is closed
    awaitClose {
        d4.l(
                channelUrl
        )
    }
}
