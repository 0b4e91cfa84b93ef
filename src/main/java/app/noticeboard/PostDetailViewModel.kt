/*
 * Drives the post detail screen. loadPost first shows a loading row, then any copy of the post
 * found in the repository's cache, and then replaces both with the post and its replies fetched by
 * id. Results go to itemsLiveData, which items exposes read-only. A State.Failed error fires the
 * event that postNotFound exposes, and other failures fire the contract's events through
 * showError. originalPostId must be set before loadPost runs, and reloadDataAfterError repeats the
 * whole load.
 */
package app.noticeboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base.ListItem
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.OnboardingEvents
import app.base2.SingleLiveEvent
import app.base2.StateViewModel
import app.base2.UiState
import app.base2.ViewEvents
import app.base2.ViewModelContract
import app.base2.ViewModelImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import connect.filter.FilterManager
import app.core.result.Result
import app.network.error.State
import app.onboarding.regions.HouseManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

open class PostDetailViewModel(
        analyticsManager: AnalyticsManager,
        private val repo: NoticeboardRepository,
        private val noticeboardItemFactory: NoticeboardItemFactory,
        houseManager: HouseManager,
        val dispatcher: CoroutineDispatcher,
        private val filterManager: FilterManager
) : BaseViewModel(analyticsManager, dispatcher),
        StateViewModel by DefaultStateViewModel(),
        ViewModelContract by ViewModelImpl(),
        ViewEvents by OnboardingEvents() {

    /**
     * loadPost reads this without a check, so reading it before it is assigned throws. After a
     * successful fetch it holds the id the server returned.
     */
    lateinit var originalPostId: String
    private val navigationEvents = SingleLiveEvent<Any>()
    @JvmField
    val itemsLiveData = d0.p.h0_2<List<ListItem>>()
    private val stateLiveData = MutableLiveData<UiState>()
    private val retryEvents = SingleLiveEvent<Any>()
    var selectedItem: NoticeboardPost? = null

    init {
        stateLiveData.value = UiState.Idle
    }

    @JvmField
    val repository = repo
    val analyticsManager: AnalyticsManager get() = analytics
    /** The post's own loading (a full reload). */
    @JvmField
    val stateHolder = DefaultStateViewModel()
    /** The reply box's state: Loading while a reply is being sent. */
    val loadingState = MutableLiveData<UiState>()
    /** Why a reply could not be sent (null when no reason was given). */
    val permissionEvents = MutableSharedFlow<State?>(extraBufferCapacity = 1)
    /** Fires once the post itself is deleted. */
    @JvmField
    val postDeletedEvent = SingleLiveEvent<Any>()
    /** Fires when the post no longer exists. */
    val postNotFound: SingleLiveEvent<Any> get() = navigationEvents
    val items: androidx.lifecycle.LiveData<List<ListItem>> get() = itemsLiveData

    fun loadPost() {
        // setValue here and at the cached step means loadPost must be called on the main thread.
        itemsLiveData.value = listOf(LoadingListItem)
        val postId = originalPostId
        // Show the cached post, if any, while the full post with its replies loads
        val cachedPage = repo.cachedPages?.items?.firstOrNull { it.id == postId }?.let {
            // Matches by id among the cached posts, and selectedItem changes only when a cached
            // copy is found.
            noticeboardItemFactory.createItem(it, false, false).also { selectedItem = it }
        }
        // With a cached copy, the list becomes two items, the post and then the loading row, until
        // the fetch replaces it.
        if (cachedPage != null) { itemsLiveData.value = listOf(cachedPage, LoadingListItem) }
        viewModelScope.launch(dispatcher) {
            val postResult = repo.fetchPost(originalPostId)
            when (postResult) {
                is Result.Value -> {
                    val postItem = postResult.value
                    originalPostId = postItem.id
                    val repliesList = postItem.replies
                    val listItems = mutableListOf<ListItem>(noticeboardItemFactory.createItem(postItem, false, false))
                    val repliesListItems = repliesList.map { noticeboardItemFactory.createItem(it, true, false) }
                    listItems.addAll(repliesListItems)
                    // Uses postValue because the coroutine runs on dispatcher. The list holds the
                    // post first and then one item per reply, in the order the replies came, with
                    // replies built with the second flag set to true.
                    itemsLiveData.postValue(listItems)
                }
                is Result.Error -> {
                    // State.Failed is treated as the post being gone and fires postNotFound, while
                    // any other error fires the error event.
                    when (postResult.error) {
                        is State.Failed -> {
                            navigationEvents.call()
                        }
                        else -> showError()
                    }
                }
                is Result.Loading -> showError()
            }
        }
    }

    fun showError() {
        (this as ViewModelContract).events.call()
    }

    /**
     * A retry starts over from the single loading row and the cached preview.
     */
    override fun reloadDataAfterError() {
        loadPost()
    }
}
