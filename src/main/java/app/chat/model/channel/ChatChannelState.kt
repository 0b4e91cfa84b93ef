package app.chat.model.channel

/** The chat list's ChatChannelState under the package the channel mapper imports it from. */
typealias ChatChannelState = app.chat.model.ChatChannelState
