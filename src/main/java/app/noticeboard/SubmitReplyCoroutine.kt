/*
 * Submits a reply to the original post: it marks loading, tracks an analytics event tagged with
 * the selected item's ids, calls the repository, then refreshes the post on success or emits the
 * outcome otherwise, before returning to idle.
 */
package app.noticeboard

import android.os.Bundle
import app.analytics.AnalyticsManager
import app.core.result.Result
import app.base2.UiState

suspend fun submitReplyCoroutine(
    viewModel: NoticeboardPostDetailsViewModel,
    reply: String,
) = viewModel.run {
    loadingState.postValue(UiState.Loading)
    val bundle = Bundle().apply {
        // With no selected item the bundle stays empty, but the event is still tracked.
        selectedItem?.let { item ->
            putString("noticeboard_post_id", item.postId)
            putString("noticeboard_post_tags_house", item.house?.id)
            putString("noticeboard_post_tags_city", item.city?.id)
            putString("noticeboard_post_tags_topic", item.topic?.id)
        }
    }
    analyticsManager.track(AnalyticsManager.AnalyticsEvent.NoticeboardPostDetailReplySubmit,bundle)
    when (val result = repository.submitPost(reply, replyTo = originalPostId)) {
        is Result.Value -> {
            fetchPostAndReplies()
        }
        is Result.Error -> {
            permissionEvents.emit(result.error)
        }
        is Result.Loading -> {
            // A Loading result emits null.
            permissionEvents.emit(null)
        }
    }
    loadingState.postValue(UiState.Idle)
}
