/*
 * Looks up or creates the one-to-one channel between the signed-in account and the viewed profile.
 * It then logs a message-tap event that records whether the chat is new, and posts the channel id.
 */
package app.profile.view

import app.analytics.AnalyticsManager
import app.chat.model.CreateOneToOneChannel
import app.chat.model.OneToOneChatMembers

internal suspend fun ProfileViewerViewModel.createChannel() {
    keyValueStore.load(accountPreferences.profileId)
    val createOneToOneChatChannel = CreateOneToOneChannel(
        OneToOneChatMembers(accountPreferences.profileId, memberProfileId),
        profileItem.imageUrl ?: "",
        profileItem.fullName
    )
    val result = channelRepository.lookup(createOneToOneChatChannel)

    analytics.track(
        AnalyticsManager.AnalyticsEvent.ProfileMessageTap, mapOf(
            "global_id" to accountPreferences.profileId,
            "is_new_chat" to result.isNew,
            "recipient_global_id" to profileItem.itemId
        )
    )

    // Observers of createChannelResult get the channel id only after the analytics event has been
    // tracked.
    createChannelResult.postValue(result.channelId)
}
