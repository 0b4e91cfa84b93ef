/*
 * Maps a channel object into a ChatChannelState in one pass of Impl.map, reading its last message,
 * unread count, a mute flag and the member list. The state also gets an inviteMember suspend
 * lambda bound to that channel. InviteCallback bridges the callback-based invite call into that
 * coroutine, resuming it with Unit or with a ChannelOperationException.
 */
package app.chat.mapping

import app.chat.model.ChatAction
import app.chat.model.ChatMember
import app.chat.model.channel.ChatChannelState
import com.sendbird.android.SendBirdException
import com.weldalor.seven.network.chat.model.ChannelOperationException
import app.channel.d4
import app.channel.e2
import e.i.a.f
import app.channel.p2
import app.channel.s1
import app.channel.t1
import org.joda.time.DateTime
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

interface ChannelMapper {
    fun map(channel: e2): ChatChannelState

    class Impl : ChannelMapper {
        override fun map(channel: e2): ChatChannelState {
            val lastMessage = channel.w
            val name = channel.b_4
            // Only a positive count marks the channel unread: s = 0 gives false, s = 3 gives true.
            val unreadMessages = channel.s > 0

            // No last message gives empty text and a null date.
            val lastMessageText = lastMessage?.g() ?: ""
            val lastMessageDateTime = lastMessage?.let { DateTime(it.k) }
            val channelUrl = channel.a_4
            // Muted only when G is exactly e2.k.OFF; every other value maps to false.
            val muted = channel.G == e2.k.OFF
            val unreadCount = channel.s
            val members = channel.k().map { member ->
                ChatMember(
                    member.a_4,
                    // member name, followed by the "last_name" metadata when it is set
                    StringBuilder().apply {
                        append(member.b)
                        // With b = Ann and last_name Lee the result is "Ann Lee"; an empty
                        // last_name leaves "Ann".
                        member.f["last_name"]?.takeIf { it.isNotEmpty() }?.let {
                            append(" ").append(it)
                        }
                    }.toString(),
                    member.a(),
                    member.i,
                    member.l == p2.a.INVITED
                )
            }
            val createDateTime = channel.A
            // Captures this channel, so each state invites into the channel it was mapped from;
            // callers suspend until InviteCallback.a runs.
            val inviteMember: (suspend (String?) -> Unit) = { id ->
                suspendCoroutine<Unit> { cont ->
                    val callback: e2.g =
                        InviteCallback(cont)
                    // A null id wraps the channel and callback in s1 for d4.m; otherwise t1 gets a
                    // one-element list for f.a.
                    if (id == null)
                        d4.m(
                            s1(
                                channel,
                                callback
                            )
                        )
                    else
                        f.a(
                            t1(
                                channel,
                                arrayListOf(id),
                                callback
                            )
                        )
                }
            }

            return ChatChannelState(
                name = name,
                unreadMessages = unreadMessages,
                lastMessageText = lastMessageText,
                lastMessageDateTime = lastMessageDateTime,
                muted = muted,
                channelUrl = channelUrl,
                unreadCount = unreadCount,
                members = members,
                createdDateTime = createDateTime,
                inviteMember = inviteMember
            )
        }

        private class InviteCallback(private val continuation: Continuation<Unit>) :
            e2.g {
            override fun a(e: SendBirdException?) {
                if (e != null) {
                    // The error code is read from the exception's e_5 and tagged with the Invite
                    // action.
                    continuation.resumeWithException(
                        ChannelOperationException(
                            action = ChatAction.Invite,
                            cause = e,
                            code = e.e_5
                        )
                    )
                } else {
                    continuation.resume(Unit)
                }
            }
        }
    }
}
