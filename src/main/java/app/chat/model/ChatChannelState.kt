package app.chat.model

import app.channel.DatabaseHolder
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * A chat channel as the conversation list and the chat screen show it: its members, last message,
 * unread count and mute state. The channel's name is its URL (one-to-one channels are named by
 * their members' key); the other member is the recipient.
 */
class ChatChannelState(
    val name: String,
    val unreadMessages: Boolean,
    val lastMessageText: String,
    val lastMessageDateTime: DateTime?,
    val muted: Boolean,
    val channelUrl: String,
    val unreadCount: Int,
    @JvmField val members: List<ChatMember>,
    val createdDateTime: Long,
    val inviteMember: suspend (String?) -> Unit,
) {
    val id: String get() = channelUrl

    /** The first member who is not the connected chat user, if any. */
    private val recipient: ChatMember?
        get() = members.firstOrNull { it.id != DatabaseHolder.currentUserId() }

    val recipientId: String get() = recipient?.id.orEmpty()

    val avatarUrl: String get() = recipient?.profileUrl.orEmpty()

    val hasUnread: Boolean get() = unreadMessages

    @JvmField
    val hasMessages: Boolean = lastMessageDateTime != null

    /** When the last message was sent (null before the first one). */
    val type: DateTime? get() = lastMessageDateTime

    /** The name of the first member other than this profile. */
    fun displayName(profileId: String): String = members.firstOrNull { it.id != profileId }?.name.orEmpty()

    /** The last message's text, as the list previews it. */
    fun title(profileId: String): String = lastMessageText

    /** Asks the member to join the channel (a message request unless the server lets them in). */
    suspend fun emit(memberId: String) = inviteMember(memberId)

    companion object {
        /** The time of a message sent today ("14:05"), else its date ("3 Mar"); "" for none. */
        @JvmStatic
        fun labelFor(sentAt: DateTime?): String = when {
            sentAt == null -> ""
            sentAt.toLocalDate() == LocalDate.now() -> DateTimeFormat.forPattern("HH:mm").print(sentAt)
            else -> DateTimeFormat.forPattern("d MMM").print(sentAt)
        }
    }
}
