/*
 * Keeps a viewed member's profile in step with the server. Construction starts refresh, which
 * reloads the profile and works out the relationship status and the connection or request id. It
 * then replaces profileItem and posts the new item to profileLiveData, and its buttons to
 * listItems. answerRequest replies to a request and on success refreshes with changed set, so
 * connectionChanged fires. All work runs in viewModelScope with the view model's coroutineContext.
 */
package app.profile.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base.ListItem
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.ErrorViewModel
import app.base2.ErrorViewModelImpl
import app.base2.SingleLiveEvent
import app.base2.StateViewModel
import app.base2.UiState
import app.channel.storage.ChannelRepository
import app.channel.storage.KeyValueStore
import app.connect.action.AcceptRequestState
import app.connect.action.ButtonsModel
import app.connect.action.ConnectRequestState
import app.connect.action.ConnectedState
import app.connect.action.EditProfileState
import app.connect.action.IgnoreRequestState
import app.connect.action.MessageKey
import app.connect.action.MessageState
import app.connect.action.ProfileListItem
import app.connect.action.RequestedState
import app.connect.action.UnblockState
import app.connect.mynetwork.MutualConnectionsRepository
import app.connect.requests.ConnectViewModel
import app.core.result.Result
import app.houses.HousesRepository
import app.membership.AccountPreferences
import app.onboarding.profile.DismissedState
import app.onboarding.profile.IdleState
import app.onboarding.profile.LoadingState
import app.onboarding.profile.ProfileFetcher
import app.onboarding.profile.ProfileRelationship
import app.onboarding.profile.SingletonParcelable
import app.onboarding.profile.SingletonParcelableOther
import app.profile.item.ProfileItem
import com.weldalor.seven.network.core.models.MutualConnectionRequests
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * One member's profile as the signed-in member sees it: the profile read again from the server,
 * the relationship between the two (connected, requested either way, blocked, none) and the
 * actions it allows, which change the relationship on the server.
 */
class ProfileViewerViewModel(
    profile: ProfileItem,
    private val message: String?,
    val accountPreferences: AccountPreferences,
    private val profileFetcher: ProfileFetcher,
    val mutualConnectionsRepository: MutualConnectionsRepository,
    @Suppress("unused") private val housesRepository: HousesRepository,
    val keyValueStore: KeyValueStore,
    val channelRepository: ChannelRepository,
    analyticsManager: AnalyticsManager,
    dispatcher: CoroutineDispatcher
) : BaseViewModel(analyticsManager, dispatcher), StateViewModel by DefaultStateViewModel(),
    ErrorViewModel by ErrorViewModelImpl() {

    /**
     * Only refresh assigns it, each time with a whole new item; memberProfileId and answerRequest
     * read it through here.
     */
    var profileItem: ProfileItem = profile
        private set

    /**
     * After a fetch this is the fetched profile's id, or empty when that id is null.
     */
    val memberProfileId: String get() = profileItem.itemId

    /** The profile shown, again each time it is read from the server. */
    val profileLiveData = MutableLiveData(profile)

    /** The request's message (if any) and the action buttons. */
    val listItems = MutableLiveData<List<ListItem>>(listItems(profile))

    /** The chat channel to open after Message. */
    val createChannelResult = SingleLiveEvent<String>()

    val unblockResult = SingleLiveEvent<Any>()

    /** The relationship changed on the server; true when the member is now blocked. */
    val connectionChanged = SingleLiveEvent<Boolean>()

    /**
     * The screen first shows the passed-in profile, then the server's; changed stays false here,
     * so connectionChanged does not fire.
     */
    init {
        refresh()
    }

    override fun onSetup() {
        sendEvent(AnalyticsManager.ScreenEvent.ViewProfile.name)
    }

    /**
     * Reads the profile and the block list again and works out the relationship; [changed] tells
     * the lists that showed the member.
     */
    @JvmOverloads
    fun refresh(changed: Boolean = false) {
        viewModelScope.launch(coroutineContext) {
            val myProfileId = accountPreferences.getProfileId() ?: ""
            // Skipped for one's own profile, whether it is flagged isMe or matched by id;
            // otherwise the block list is reloaded before fromProfile reads the selected member
            // ids.
            if (!profileItem.isMe && memberProfileId != myProfileId) {
                mutualConnectionsRepository.fetchBlockedMembers()
            }
            // On failure nothing is replaced and the last profile stays shown, but the changed
            // notice below still fires.
            val result = profileFetcher.fetchProfile(memberProfileId)
            if (result is Result.Value) {
                val profile = result.value
                val status = if (profileItem.isMe) DismissedState.INSTANCE else ProfileRelationship.fromProfile(
                    profile, myProfileId, mutualConnectionsRepository.getSelectedMemberIds().value
                )
                // IdleState takes the first mutual connection's id, and SingletonParcelable and
                // SingletonParcelableOther take the first request's id. Any other status gets
                // null, which makes answerRequest return early.
                val connectionId = when (status) {
                    is IdleState -> profile.mutualConnections.firstOrNull()?.id
                    is SingletonParcelable, is SingletonParcelableOther -> profile.mutualConnectionRequest.firstOrNull()?.id
                    else -> null
                }
                profileItem = ProfileItem(profile, status, connectionId, profileItem.isMe)
                profileLiveData.postValue(profileItem)
                listItems.postValue(listItems(profileItem))
            }
            if (changed) {
                // True means the new status is LoadingState, the one that gets the Unblock button.
                connectionChanged.postValue(profileItem.status is LoadingState)
            }
        }
    }

    private fun listItems(profile: ProfileItem): List<ListItem> {
        // Example: IdleState gives Message and Connected; a status that matches no branch gets
        // Connect request and Message.
        val buttons: List<ProfileListItem> = when (profile.status) {
            is DismissedState -> listOf(EditProfileState.INSTANCE)
            is LoadingState -> listOf(UnblockState.INSTANCE)
            is IdleState -> listOf(MessageState.INSTANCE, ConnectedState.INSTANCE)
            is SingletonParcelable -> listOf(AcceptRequestState.INSTANCE, IgnoreRequestState.INSTANCE)
            is SingletonParcelableOther -> listOf(RequestedState.INSTANCE, MessageState.INSTANCE)
            else -> listOf(ConnectRequestState.INSTANCE, MessageState.INSTANCE)
        }
        val items = mutableListOf<ListItem>()
        // The message row is added only for SingletonParcelable, the status with Accept and
        // Ignore, and only when the text is not blank.
        if (profile.status is SingletonParcelable && !message.isNullOrBlank()) {
            items.add(MessageKey(message))
        }
        // isMe wins over status. This matters for the first item, whose status came from the
        // caller rather than from refresh.
        items.add(ButtonsModel(if (profile.isMe) listOf(EditProfileState.INSTANCE) else buttons))
        return items
    }

    /** Accepts or ignores the member's request to connect. */
    fun answerRequest(accept: Boolean) {
        // With no id nothing is sent and no loading state is shown.
        val requestId = profileItem.connectionId ?: return
        viewModelScope.launch(coroutineContext) {
            setState(UiState.Loading)
            val result = mutualConnectionsRepository.updateConnectionRequest(
                MutualConnectionRequests(
                    replyMessage = if (accept) ConnectViewModel.REPLY_ACCEPTED else ConnectViewModel.REPLY_IGNORED
                ).also { it.id = requestId }
            )
            if (result is Result.Value) {
                refresh(true)
            } else {
                showError()
            }
            // Idle follows either outcome; refresh(true) only launches a new coroutine, so Idle
            // can come before the refreshed profile.
            setState(UiState.Idle)
        }
    }

    /**
     * Like every launch here, this one is cancelled with viewModelScope when the view model is
     * cleared.
     */
    fun unblock() {
        viewModelScope.launch(coroutineContext) {
            unblockMember()
        }
    }

    fun message() {
        viewModelScope.launch(coroutineContext) {
            createChannel()
        }
    }

    fun showError() = postGenericError()

    /** Builds the view model for one profile and the request message that came with it. */
    interface ProfileViewModel {
        fun createViewModel(profile: ProfileItem, message: String?): ProfileViewerViewModel
    }
}
