package app.connect.message.model

import app.base.ListItem

/**
 * A row of the conversation list: the chat (its URL), the other member, the last message's text
 * and time, unread, online and muted flags, and what the row's tap, mute and delete do.
 */
class MessagesListItem(
    @JvmField val id: String,
    @JvmField val chatUrl: String,
    @JvmField val title: String,
    @JvmField val text: String,
    @JvmField val strTime: String,
    @JvmField val unread: Boolean,
    @JvmField val online: Boolean,
    @JvmField val muted: Boolean,
    @JvmField val imageUrl: String,
    @JvmField val memberId: String,
    @JvmField val onMute: () -> Unit,
    @JvmField val onDelete: () -> Unit,
    @JvmField val onClick: () -> Unit,
) : ListItem {

    /** The row of a channel as the conversation list maps it. */
    constructor(
        recipientId: String,
        name: String,
        recipientName: String,
        image: String,
        channelType: String,
        hasUnread: Boolean,
        muted: Boolean,
        onMuteClick: () -> Unit,
        onRemoveClick: () -> Unit,
        onClick: () -> Unit,
        hasBeenReported: String,
        isOnline: Boolean,
        profileUrl: String,
    ) : this(name, name, recipientName, hasBeenReported, channelType, hasUnread, isOnline, muted,
        profileUrl.ifEmpty { image }, recipientId, onMuteClick, onRemoveClick, onClick)

    override val key: Any get() = id

    // The callbacks are left out, so a row whose contents did not change is not rebound.
    override fun equals(other: Any?): Boolean = other is MessagesListItem && id == other.id &&
        chatUrl == other.chatUrl && title == other.title && text == other.text && strTime == other.strTime &&
        unread == other.unread && online == other.online && muted == other.muted &&
        imageUrl == other.imageUrl && memberId == other.memberId

    override fun hashCode(): Int = id.hashCode()
}
