/*
 * Turns each emitted collection of channels into a new list of MessagesListItem, keeping the same
 * order, and passes that list to the wrapped downstream collector. The view model supplies the
 * current profile id, which is used to name each channel and to pick the other member, and its
 * muteChannel and removeChannel methods back each item's callbacks.
 */
package app.connect.message.list

import app.chat.model.ChatChannelState
import app.connect.message.model.MessagesListItem
import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted set of channels to list items and passes the list downstream.
class ChannelMapCollector<C : MutableList<MessagesListItem>>(
    private val downstream: FlowCollector<C>,
    private val viewModel: MessagesListViewModel
) :
    FlowCollector<Iterable<ChatChannelState>> {

    override suspend fun emit(value: Iterable<ChatChannelState>) {
        // Online status and profile URL come from the first member whose id differs from the
        // current profile id; with no such member they default to false and an empty string.
        value.mapTo(mutableListOf()) { channel ->
            MessagesListItem(
                recipientId = channel.recipientId,
                name = channel.name,
                recipientName = channel.displayName(viewModel.userManager.profileId),
                image = channel.avatarUrl,
                channelType = ChatChannelState.labelFor(channel.type),
                hasUnread = channel.hasUnread,
                muted = channel.muted,
                onMuteClick = { viewModel.muteChannel(channel) },
                onRemoveClick = { viewModel.removeChannel(channel) },
                onClick = {},
                hasBeenReported = channel.title(viewModel.userManager.profileId),
                isOnline = channel.members.firstOrNull { it.id != viewModel.userManager.profileId }?.isOnline ?: false,
                profileUrl = channel.members.firstOrNull { it.id != viewModel.userManager.profileId }?.profileUrl ?: ""
            )
        }.let { downstream.emit(it.toList() as C) }
    }
}
