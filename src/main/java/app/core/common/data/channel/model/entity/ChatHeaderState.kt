package app.core.common.data.channel.model.entity

/**
 * A chat's header as the channel repository finds it. Only named here so that the repository's
 * interface compiles for the Connect area; the messaging area gives it its fields.
 */
class ChatHeaderState
