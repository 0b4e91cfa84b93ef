package app.network.request2

import org.joda.time.DateTime

/**
 * One chat message as the chat screen shows it: its id, text, sender and when it was sent.
 */
data class ApiRequest(
    val id: String,
    val content: String,
    val senderId: String,
    val dateTime: DateTime,
    val profilePic: String,
) {
    /** The sender and the time, under the names the chat's grouping checks read. */
    @JvmField
    val body: String = senderId

    @JvmField
    val cachePolicy: DateTime = dateTime
}
