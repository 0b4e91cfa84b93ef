package app.noticeboard

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.core.result.Result
import app.onboarding.regions.HouseManager
import connect.filter.FilterManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The post details screen's view model: a post with its replies (PostDetailViewModel), reloaded
 * after a reply, and the post or a reply deleted.
 */
class NoticeboardPostDetailsViewModel(
    analyticsManager: AnalyticsManager,
    repository: NoticeboardRepository,
    private val itemFactory: NoticeboardItemFactory,
    houseManager: HouseManager,
    dispatcher: CoroutineDispatcher,
    filterManager: FilterManager
) : PostDetailViewModel(analyticsManager, repository, itemFactory, houseManager, dispatcher, filterManager) {

    /** Fetches the post again and shows it with its replies. */
    fun fetchPostAndReplies() {
        val result = repository.fetchPost(originalPostId)
        if (result is Result.Value) {
            val post = result.value
            itemsLiveData.postValue(listOf(itemFactory.createItem(post, false, false)) +
                    post.replies.map { itemFactory.createItem(it, true, false) })
        }
    }

    /** Deletes the post (closing the screen when closeAfterDelete) or one of its replies. */
    fun deletePost(post: NoticeboardPost, closeAfterDelete: Boolean) {
        viewModelScope.launch(coroutineContext) { DeletePostCoroutine(this@NoticeboardPostDetailsViewModel, post, closeAfterDelete, null).invokeSuspend(Unit) }
    }
}
