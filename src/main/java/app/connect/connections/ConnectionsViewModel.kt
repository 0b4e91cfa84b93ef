package app.connect.connections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.ErrorViewModel
import app.base2.ErrorViewModelImpl
import app.base2.StateViewModel
import app.channel.storage.ChannelRepository
import app.channel.storage.KeyValueStore
import app.connect.mynetwork.MutualConnectionsRepository
import app.membership.AccountPreferences
import app.profile.item.ProfileItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The member's connections, page by page (ConnectionsDataSource), the number of requests waiting
 * for their answer, and the chat to open with a connection ([messageEvent]: channel, whether the
 * two are connected, the member's id).
 */
class ConnectionsViewModel(
    accountPreferences: AccountPreferences,
    val repository: MutualConnectionsRepository,
    analyticsManager: AnalyticsManager,
    val keyValueStore: KeyValueStore,
    val channelRepository: ChannelRepository,
    dispatcher: CoroutineDispatcher
) : BaseViewModel(analyticsManager, dispatcher), StateViewModel by DefaultStateViewModel(),
    ErrorViewModel by ErrorViewModelImpl() {

    val dataSourceFactory = ConnectionsDataSource.Factory(
        repository, accountPreferences, viewModelScope, coroutineContext, this, this
    )

    val items: LiveData<PagedList<ProfileItem>> = LivePagedListBuilder(
        dataSourceFactory,
        PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(MutualConnectionsRepository.ITEMS_PER_PAGE)
            .build()
    ).build()

    val requestsCount: LiveData<Int> = repository.getRequestCount().asLiveData()

    val messageEvent = MutableLiveData<Triple<String, Boolean, String>>()

    /** [messageEvent], as the fragment observes it. */
    val chatSession: LiveData<Triple<String, Boolean, String>> get() = messageEvent

    /** The connections' source, which knows the member's own id. */
    val connectionDataSource: ConnectionsDataSource.Factory get() = dataSourceFactory

    init {
        // The first page of requests carries their total, which the count follows.
        viewModelScope.launch(coroutineContext) {
            repository.getConnectionRequests(1, 1)
        }
    }

    /** Opens (or makes) the one-to-one chat with the connection. */
    fun startChat(connection: ProfileItem) {
        viewModelScope.launch(coroutineContext) {
            message(connection)
        }
    }
}
