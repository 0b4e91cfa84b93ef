package com.weldalor.seven.network.chat.model

import app.chat.model.ChatAction

/**
 * A chat channel operation that failed: which action, the chat SDK's error and its code.
 */
class ChannelOperationException(
    val action: ChatAction,
    cause: Throwable?,
    val code: Int
) : Exception("Chat action $action failed with code $code", cause)
