/*
 * Backs a paged list of connection requests and lets the user answer one with a reply message.
 * Pages come from one data source factory that invalidateList also reaches, so a successful reply
 * reloads the list and fires refreshSignal. Each reply runs in viewModelScope and moves the UI
 * state to Loading and then back to Idle.
 */
package app.connect.requests

import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.ErrorViewModel
import app.base2.ErrorViewModelImpl
import app.base2.SingleLiveEvent
import app.base2.StateViewModel
import app.base2.UiState
import app.connect.mynetwork.MutualConnectionsRepository
import app.core.result.Result
import com.weldalor.seven.network.core.models.MutualConnectionRequests
import kotlinx.coroutines.launch

class ConnectionRequestsViewModel(
    private val repo: MutualConnectionsRepository,
    analyticsManager: AnalyticsManager
) : BaseViewModel(analyticsManager), StateViewModel by DefaultStateViewModel(),
    ErrorViewModel by ErrorViewModelImpl() {

    /**
     * The factory is built once, and its dataSource property holds the source that invalidateList
     * reaches.
     */
    private val pagingFactory = ConnectRequestsDataSource.ConnectRequestsDataSourceFactory(
        repo,
        viewModelScope,
        coroutineContext,
        this,
        this
    )

    val pagedList = LivePagedListBuilder(
        object : DataSource.Factory<Int, ConnectionRequestItem>() {
            // Each new source after an invalidation comes from the same factory.
            override fun create(): DataSource<Int, ConnectionRequestItem> = pagingFactory.create()
        },
        PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(MutualConnectionsRepository.ITEMS_PER_PAGE)
            .build()
    ).build()

    /**
     * One-shot signal, posted only after a reply succeeds.
     */
    val refreshSignal = SingleLiveEvent<Any>()

    fun patchConnectionRequest(
        connectionId: String,
        replyMessage: String
    ) {
        viewModelScope.launch(coroutineContext) {
            setState(UiState.Loading)

            val result = repo.updateConnectionRequest(
                MutualConnectionRequests(replyMessage = replyMessage).also {
                    it.id = connectionId
                }
            )
            // Success reloads the list and signals a refresh, an error posts a generic error, and
            // either way the state returns to Idle.
            if (result is Result.Value) {
                invalidateList()
                refreshSignal.postValue(Any())
            }

            if (result is Result.Error) postGenericError()
            setState(UiState.Idle)
        }
    }

    /**
     * Does nothing and returns null if no data source exists yet.
     */
    fun invalidateList() = pagingFactory.dataSource?.invalidate()
}
