package app.channel.storage

import app.channel.GroupChannel
import app.channel.GroupChannelCreateTask
import app.channel.ChannelListQuery
import app.channel.e2
import app.channel.invite.ChannelMessageHandler
import app.channel.invite.MessagesLoadCallback
import app.channel.invite.produceChannelMessages
import app.channel.q3
import app.chat.mapping.ChannelMapper
import app.chat.model.ChatAction
import app.chat.model.ChatChannelState
import app.chat.model.ChatHeaderState
import app.chat.model.CreateChatResult
import app.chat.model.CreateOneToOneChannel
import com.sendbird.android.SendBirdException
import com.weldalor.seven.network.chat.model.ChannelOperationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * The member's chats on the chat SDK. As the callers name them: insert mutes a channel, delete
 * unmutes it and update deletes the conversation (hides it and clears its messages for the
 * member); each change is announced on [loading] so that the conversation list reloads.
 */
class ChannelRepositoryImpl : ChannelRepository {

    private val mapper: ChannelMapper = ChannelMapper.Impl()

    private val changes = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    override fun loading(): Flow<Boolean> = changes

    override suspend fun find(identifier: Identifier): ChatHeaderState {
        val url = when (identifier) {
            is Identifier.WithChannelUrl -> identifier.channelUrl
            is Identifier.WithChannelId -> identifier.channelId
            else -> ""
        }
        val channel = channel(url)
        val query = q3(channel)
        val pageLoaded = MessagesLoadCallback()
        // reading a page marks the chat read: announced as a change (the unread dot, the list)
        val messages = callbackFlow { produceChannelMessages(query, pageLoaded, ChannelMessageHandler(), url) }
            .onEach { changes.tryEmit(true) }
        return ChatHeaderState(
            channel = mapper.map(channel),
            messages = messages,
            sendFunction = { text -> send(channel, text) },
            loadEarlier = { synchronized(query) { query.a(query.e_5, query.f_3, pageLoaded) } }
        )
    }

    /** The one-to-one channel of the two members (its URL and name their key), made with me in it if new. */
    override suspend fun lookup(params: CreateOneToOneChannel): CreateChatResult = suspendCoroutine { continuation ->
        val key = params.oneToOneChatMembers.channelKey()
        e.i.a.f.a(
            GroupChannelCreateTask(
                emptyList<String>(), params.imageUrl, null, false, false, false, false, false, key,
                params.imageUrl, "", "", key, true, true, null,
                GroupChannel.ChannelListCallback { channel, isCreated, e ->
                    if (e != null) {
                        continuation.resumeWithException(ChannelOperationException(ChatAction.Create, e, e.e_5))
                    } else {
                        continuation.resume(CreateChatResult(channel.url, isCreated))
                    }
                })
        )
    }

    override suspend fun insert(model: ChatChannelState) = change(model, ChatAction.Mute) { channel, done ->
        channel.setMyPushTriggerOption(e2.k.OFF, done)
    }

    override suspend fun delete(model: ChatChannelState) = change(model, ChatAction.Mute) { channel, done ->
        channel.setMyPushTriggerOption(e2.k.DEFAULT, done)
    }

    override suspend fun update(model: ChatChannelState) = change(model, ChatAction.Delete) { channel, done ->
        channel.hide(done)
    }

    /** Forgets the chat user, as signing out does. */
    override fun clear() {
        app.channel.ChannelFactory.getInstance().connect("", "")
    }

    /** My channels (with messages), newest activity first, each time it is collected. */
    override fun observeChannels(): Flow<Iterable<ChatChannelState>> = flow {
        val channels = suspendCoroutine<List<e2>> { continuation ->
            ChannelListQuery().next { list, e ->
                if (e != null) {
                    continuation.resumeWithException(ChannelOperationException(ChatAction.GetChannel, e, e.e_5))
                } else {
                    continuation.resume(list)
                }
            }
        }
        emit(channels.map { mapper.map(it) })
    }

    private suspend fun channel(url: String): e2 = suspendCoroutine { continuation ->
        e2.i(url) { channel, e ->
            if (e != null) {
                continuation.resumeWithException(ChannelOperationException(ChatAction.GetChannel, e, e.e_5))
            } else {
                continuation.resume(channel)
            }
        }
    }

    private suspend fun send(channel: e2, text: String): Unit = suspendCoroutine { continuation ->
        channel.sendUserMessage(text) { _, e ->
            if (e != null) {
                val action = if (e.e_5 == BLOCKED) ChatAction.SendMessageToBlockedReceiver else ChatAction.SendMessage
                continuation.resumeWithException(ChannelOperationException(action, e, e.e_5))
            } else {
                continuation.resume(Unit)
            }
        }
    }

    private suspend fun change(
        model: ChatChannelState,
        action: ChatAction,
        request: (e2, GroupChannel.ChannelChangeHandler) -> Unit
    ) {
        val channel = channel(model.channelUrl)
        suspendCoroutine<Unit> { continuation ->
            request(channel, GroupChannel.ChannelChangeHandler { e: SendBirdException? ->
                if (e != null) {
                    continuation.resumeWithException(ChannelOperationException(action, e, e.e_5))
                } else {
                    continuation.resume(Unit)
                }
            })
        }
        changes.tryEmit(true)
    }

    companion object {
        /** The chat host's code for a message between members where one blocked the other. */
        const val BLOCKED = 900100
    }
}
