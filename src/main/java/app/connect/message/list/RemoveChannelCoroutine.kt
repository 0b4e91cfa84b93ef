package app.connect.message.list

import app.chat.model.ChatChannelState

/** Deletes the conversation once its deletion is confirmed. */
internal fun removeChannelCoroutine(viewModel: MessagesListViewModel, channel: ChatChannelState) {
    viewModel.removeChannel(channel)
}
