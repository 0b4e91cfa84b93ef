/*
 * Finds or creates the one-to-one chat channel between the current profile and a chosen
 * connection, then posts that channel to messageEvent.
 */
package app.connect.connections

import app.channel.storage.ChannelRepository
import app.channel.storage.KeyValueStore
import app.chat.model.CreateOneToOneChannel
import app.chat.model.OneToOneChatMembers
import app.onboarding.profile.IdleState
import app.profile.item.ProfileItem

suspend fun ConnectionsViewModel.message(connection: ProfileItem) {
    // The key-value store is loaded for the current profile id before the channel lookup runs.
    keyValueStore.load(connectionDataSource.myProfileId())
    val pair = channelRepository.lookup(
        CreateOneToOneChannel(
            OneToOneChatMembers(
                connectionDataSource.myProfileId(),
                connection.itemId
            ),
            connection.imageUrl ?: "",
            connection.fullName
        )
    )
    // The Triple holds the channel id, whether the connection's status is IdleState.INSTANCE, and
    // the connection's item id; postValue lets this run off the main thread.
    messageEvent.postValue(Triple(pair.channelId, connection.status == IdleState.INSTANCE, connection.itemId))
}
