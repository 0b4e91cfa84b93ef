package app.channel.invite

import app.channel.q3
import app.channel.v
import app.network.request2.ApiRequest
import com.sendbird.android.SendBirdException
import org.joda.time.DateTime

/**
 * Receives a page of earlier chat messages and hands it to onMessagesGet as the chat screen's
 * messages; a failed load hands nothing on.
 */
class MessagesLoadCallback : q3.b {
    var onMessagesGet: ((List<ApiRequest>) -> Unit)? = null

    override fun a(messages: List<v>?, e: SendBirdException?) {
        if (e != null || messages == null) return
        onMessagesGet?.invoke(
            messages.map { msg ->
                ApiRequest(
                    id = msg.c.toString(),
                    content = msg.g(),
                    senderId = msg.i().a_4,
                    dateTime = DateTime(msg.k),
                    profilePic = msg.i().a()
                )
            }
        )
    }
}
