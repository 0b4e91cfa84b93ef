package app.pridario.post

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.NoticeboardController
import app.base2.SingleLiveEvent
import app.base2.UiState
import app.core.result.Result
import app.membership.AccountPreferences
import app.network.api.request.DeletePostRequest
import app.network.api.request.PostRollCall
import app.network.error.State
import app.ui.util.RequestBuilder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The member's post on the house board of a venue ([venueId]): their name and picture, today's
 * post if they have one ([postId], its text in [checkinStatus]), written anew, replaced or deleted.
 * [errorHandler] carries what went wrong (0 outside posting hours, 1 the post failed, 2 an error).
 */
class PridaRioPostPresenter(
    @JvmField val requestBuilder: RequestBuilder,
    @JvmField val userManager: AccountPreferences,
    @JvmField val analyticsManager: AnalyticsManager,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel(analyticsManager, dispatcher), NoticeboardController by DefaultStateViewModel() {

    open class AuthorInfo(@JvmField val firstName: String?, @JvmField val lastName: String?, @JvmField val imageUrl: String?)

    /** The author of the post, the member. */
    class UserInfo(firstName: String?, lastName: String?, imageUrl: String?) : AuthorInfo(firstName, lastName, imageUrl)

    @JvmField val postInfo = d0.p.h0_2<UserInfo>()
    @JvmField val checkinStatus = d0.p.h0_2<String>()
    @JvmField val errorHandler = d0.p.h0_2<Int>()
    /** Fires when the post is saved or deleted. */
    val postSaved = SingleLiveEvent<Any>()

    /** Today's post of the member, or null. */
    @JvmField var postId: String? = null
    var venueId: String? = null

    /** Deletes posts; a deleted post is no longer the member's post of today. */
    @JvmField val connectionDataSource = PostDeleter()

    inner class PostDeleter {
        fun deletePost(request: DeletePostRequest): Result<State, Void?> = when (val result = requestBuilder.create(request)) {
            // a call that succeeds with no body
            is Result.Loading -> Result.Value(null).also { postId = null }
            else -> result
        }
    }

    fun getTAG(): String = tag

    fun isLoading(): Boolean = state.value == UiState.Loading

    /** The author and today's post. */
    fun fetchPostInfo(venue: String?) {
        venueId = venue
        viewModelScope.launch(coroutineContext) { FetchPostInfoCoroutine(this@PridaRioPostPresenter, null).invokeSuspend(Unit) }
    }

    /** Posts the text at the venue, in place of today's post when there is one. */
    fun submitPost(text: CharSequence) {
        viewModelScope.launch(coroutineContext) {
            setState(UiState.Loading)
            postId?.let { connectionDataSource.deletePost(DeletePostRequest(it)) }
            when (val result = requestBuilder.create(PostRollCall(comment = text.toString().trim(), venue = venueId))) {
                is Result.Value -> {
                    postId = result.value.id
                    postSaved.call()
                }
                else -> errorHandler.postValue(1)
            }
            setState(UiState.Idle)
        }
    }

    /** Deletes today's post (DeletePostCoroutine); the screen closes once it is gone. */
    suspend fun deletePostCoroutine() {
        DeletePostCoroutine(this, null).invokeSuspend(Unit)
        if (postId == null) postSaved.call()
    }
}
