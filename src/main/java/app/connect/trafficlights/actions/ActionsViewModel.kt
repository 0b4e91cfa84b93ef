package app.connect.trafficlights.actions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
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
import app.connect.ActionRequest
import app.connect.mynetwork.MutualConnectionsRepository
import app.membership.AccountPreferences
import app.profile.item.ProfileItem
import app.storage.VenueProvider
import app.trafficlights.members.HousesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Members in the venue: the others checked in there as list rows (blurred and without actions as
 * the member's own availability says), how many there are, the member's light, and what a row's
 * action does (connect, view the profile, accept their request).
 */
class ActionsViewModel(
    private val accountPreferences: AccountPreferences,
    val mutualConnectionsRepository: MutualConnectionsRepository,
    @JvmField val trafficLightsRepo: HousesRepository,
    analyticsManager: AnalyticsManager,
    private val venueProvider: VenueProvider
) : BaseViewModel(analyticsManager), StateViewModel by DefaultStateViewModel(), ErrorViewModel by ErrorViewModelImpl() {

    private val estimatedTotal = MutableStateFlow(0)

    /** The dispatcher this view model's work is launched on: the main thread, where LiveData is set. */
    val dispatcher: CoroutineDispatcher get() = Dispatchers.Main

    /** The members' source now shown (a new one after each invalidation). */
    lateinit var connectionsDataSource: DataSource<Int, ActionRequest>

    /** The rows' source now shown, once there is one. */
    @JvmField
    var dataSource: DataSource<Int, MemberInTheVenueListItem>? = null

    private val members = object : DataSource.Factory<Int, ActionRequest>() {
        val factory = MembersDataSourceFactory(trafficLightsRepo, coroutineContext, viewModelScope,
            this@ActionsViewModel, this@ActionsViewModel, estimatedTotal)

        override fun create(): DataSource<Int, ActionRequest> = factory.create().also { connectionsDataSource = it }
    }

    /** The rows, a new list each time the source is invalidated. */
    private val mapper = MemberStatusMapper(this)

    val pagedList: Flow<PagedList<MemberInTheVenueListItem>> = LivePagedListBuilder(
        members.map { mapper.apply(it) as MemberInTheVenueListItem },
        PagedList.Config.Builder().setPageSize(PAGE_SIZE).setInitialLoadSizeHint(PAGE_SIZE).setEnablePlaceholders(false).build()
    ).build().asFlow().onEach {
        @Suppress("UNCHECKED_CAST")
        dataSource = it.dataSource as DataSource<Int, MemberInTheVenueListItem>
    }

    /** Whether anyone is there to list (the empty state hides then). */
    val hideEmptyState: Flow<Boolean> = estimatedTotal.map { it > 0 }

    val totalCount: Flow<Int> = estimatedTotal

    /** The theme colour of the member's own light. */
    val statusColor: Flow<Int> = trafficLightsRepo.statusFlow.map { it.availableStatus.colorRes }

    /** The venue's name. */
    val venueName: Flow<String> = venueProvider.venueLiveData.asFlow().map { it.name.orEmpty() }

    /** The member's first visit here: their availability is asked for. */
    val firstVisit = SingleLiveEvent<Unit>()

    /** A member to connect with: the connect sheet, then what a sent request does. */
    val actionEvents = MutableLiveData<ViewModelState>()

    /** A member whose profile to show. */
    val navigationEvents = MutableLiveData<ActionRequest>()

    init {
        viewModelScope.launch(dispatcher) {
            if (trafficLightsRepo.attendance()?.firstVisit == true) {
                firstVisit.value = Unit
            }
        }
    }

    /** The member's profile as the profile viewer shows it. */
    fun profileOf(member: ActionRequest) = ProfileItem(member.profile, member.status, member.connectionId, false)

    /** The connect sheet for a member, and what a sent request does. */
    class ViewModelState(@JvmField val profile: ProfileItem, @JvmField val onRequestSent: () -> Unit)

    companion object {
        const val PAGE_SIZE = 20

        /** The connect sheet's state under the name the row actions use. */
        fun ActionResult(result: ProfileItem, callback: () -> Unit) = ViewModelState(result, callback)
    }
}

/** A request was sent to the member: the rows are loaded again, so theirs says so. */
class ActionRequestCallback(private val viewModel: ActionsViewModel, private val model: ActionRequest) : () -> Unit {
    override fun invoke() {
        viewModel.connectionsDataSource.invalidate()
    }
}

/** Accepts the member's request to connect, then loads the rows again. */
internal suspend fun ActionsCoroutine(model: ActionRequest, viewModel: ActionsViewModel) {
    val request = com.weldalor.seven.network.core.models.MutualConnectionRequests().also { it.id = model.connectionId }
    if (viewModel.mutualConnectionsRepository.updateConnectionRequest(request) is app.core.result.Result.Value) {
        viewModel.connectionsDataSource.invalidate()
    }
}
