package app.chat.content

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.ErrorViewModel
import app.base2.ErrorViewModelImpl
import app.base2.SingleLiveEvent
import app.base2.StateViewModel
import app.base2.UiState
import app.base2.showGenericError
import app.channel.storage.ChannelRepository
import app.channel.storage.Identifier
import app.channel.storage.KeyValueStore
import app.chat.model.ChatAction
import app.chat.model.ChatHeaderState
import app.connect.mynetwork.MutualConnectionsRepository
import app.core.result.Result
import app.membership.AccountPreferences
import app.network.request2.ApiRequest
import app.onboarding.profile.IdleState
import app.onboarding.profile.ProfileFetcher
import app.onboarding.profile.ProfileRelationship
import app.profile.item.ProfileItem
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls
import com.weldalor.seven.network.chat.model.ChannelOperationException
import com.weldalor.seven.network.core.models.Profile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A chat with one member: the channel (by URL, else by id), its messages grouped by sender into
 * runs of less than 30 minutes with a date line at each new day, the other member's profile and
 * relationship, whether the member blocked them, a message request to answer, and sending.
 */
class ChatViewModel(
    @JvmField val analyticsManager: AnalyticsManager,
    @JvmField val preferences: AccountPreferences,
    private val channelRepository: ChannelRepository,
    val mutualConnectionsRepository: MutualConnectionsRepository,
    private val chatConnection: KeyValueStore,
    private val channelUrl: String,
    private val channelId: String,
    private val memberId: String,
    private val profiles: ProfileFetcher,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel(analyticsManager), ErrorViewModel by ErrorViewModelImpl(), StateViewModel by DefaultStateViewModel() {

    /** The open chat, once found. */
    @JvmField
    var chatHeader: ChatHeaderState? = null

    /** The other member as the profile viewer shows them, once loaded. */
    @JvmField
    var currentChatRecipient: ProfileItem? = null

    /** The other member's name and what sending them a connection request does. */
    @JvmField
    val chatCallbacks = d0.p.h0_2<ChatCallbacks>()

    /** The menu for the other member: their id and whether the chat has no messages. */
    @JvmField
    val moreMenuClickedEvent = SingleLiveEvent<Pair<String, Boolean>>()

    /** The other member's profile to show. */
    @JvmField
    val showMenu = SingleLiveEvent<ProfileItem>()

    private val messageItems = MutableLiveData<List<ChatContentListItem>>()
    val messages: LiveData<List<ChatContentListItem>> get() = messageItems

    private val state = MutableLiveData<ChatState>()
    val chatState: LiveData<ChatState> get() = state

    /** Whether the member has blocked the other member. */
    val blockedMember = MutableLiveData<Boolean>()

    /** A message request to answer: who asks, and the chat's URL. */
    val acceptRequestEvents = SingleLiveEvent<Pair<String, String>>()

    val scrollToBottom = SingleLiveEvent<Unit>()

    /** The dispatcher the screens launch this view model's work on: the main thread, where LiveData is set. */
    val dispatcher: CoroutineDispatcher get() = Dispatchers.Main

    val messageSender: ChatHeaderState? get() = chatHeader

    val menuEvents: LiveData<Pair<String, Boolean>> get() = moreMenuClickedEvent

    val viewProfileEvents: LiveData<ProfileItem> get() = showMenu

    init {
        viewModelScope.launch(dispatcher) {
            try {
                open()
            } catch (e: ChannelOperationException) {
                handleError(e)
            }
        }
    }

    private suspend fun open() {
        chatConnection.load(preferences.profileId)
        val header = channelRepository.find(
            if (channelUrl.isNotEmpty()) Identifier.WithChannelUrl(channelUrl) else Identifier.WithChannelId(channelId)
        )
        chatHeader = header
        val me = header.channel.members.firstOrNull { it.id == preferences.profileId }
        val recipient = header.channel.members.firstOrNull { it.id != preferences.profileId }
        // The member's own state "invited" (the mapper's isBlocked) is a message request to answer.
        if (me != null && me.isBlocked) {
            acceptRequestEvents.value = Pair(recipient?.name.orEmpty(), header.channel.channelUrl)
        }
        viewModelScope.launch(dispatcher) { loadRecipient() }
        header.messages.collect { messageItems.value = group(it) }
    }

    /** The other member's profile, relationship and block state. */
    private suspend fun loadRecipient() {
        val id = getRecipientId()
        val blocked = (mutualConnectionsRepository.fetchBlockedMembers() as? Result.Value)?.value?.blockedMembers.orEmpty()
        val profile = withContext(ioDispatcher) { profiles.fetchProfile(id) }
        if (profile is Result.Value) {
            val status = ProfileRelationship.fromProfile(profile.value, preferences.profileId, blocked)
            val item = ProfileItem(profile.value, status, connectionId(profile.value, status), false)
            currentChatRecipient = item
            chatCallbacks.value = ChatCallbacks(item.fullName, SendRequestAction(this))
            state.value = ChatState(item.fullName, item.imageUrl.orEmpty(), status)
        }
        // The repository's block list follows every block and unblock; the warning follows it.
        mutualConnectionsRepository.getSelectedMemberIds().collect { blockedMember.value = it.contains(id) }
    }

    private fun connectionId(profile: Profile, status: ProfileRelationship): String? =
        if (status == IdleState.INSTANCE) profile.mutualConnections.firstOrNull()?.id
        else profile.mutualConnectionRequest.firstOrNull()?.id

    /** The other member's id: the one the chat was opened for, else the channel's other member. */
    fun getRecipientId(): String = memberId.ifEmpty { chatHeader?.channel?.recipientId.orEmpty() }

    fun updateState(uiState: UiState) = setState(uiState)

    fun showError() = showGenericError()

    /** A message refused because of a block shows the block; other failures the generic error. */
    override fun handleError(throwable: Throwable) {
        if (throwable is ChannelOperationException && throwable.action == ChatAction.SendMessageToBlockedReceiver) {
            blockedMember.postValue(true)
        } else {
            showGenericError()
        }
    }

    /** Messages (oldest first) as the list shows them. */
    private fun group(messages: List<ApiRequest>): List<ChatContentListItem> {
        val items = ArrayList<ChatContentListItem>()
        var run = ArrayList<ChatContentListItem.MessageContent>()
        var day: String? = null
        fun close() {
            if (run.isNotEmpty()) {
                val first = run.first()
                val recipientImage = chatHeader?.channel?.avatarUrl.orEmpty()
                items.add(ChatContentListItem.MessageGroup(run, first.senderId == preferences.profileId,
                    DefaultImpls.formatTime(first.sentDate), recipientImage) { currentChatRecipient?.let { showMenu.value = it } })
                run = ArrayList()
            }
        }
        for (message in messages) {
            val messageDay = DefaultImpls.formatDate(message.dateTime.toDate(), null)
            if (messageDay != day) {
                close()
                items.add(ChatContentListItem.DateIndicator(messageDay))
                day = messageDay
            }
            if (run.isNotEmpty() && !((IsSameSenderCheck(run, message).invoke() as Boolean) &&
                    (IsMessageExpiredCheck(run, message).invoke() as Boolean))) {
                close()
            }
            run.add(ChatContentListItem.MessageContent(message.senderId, message.content, message.dateTime, message.id))
        }
        close()
        return items
    }

    /** What the chat's header and warnings show about the other member. */
    data class ChatState(val name: String, val imageUrl: String, val relationship: ProfileRelationship)

    /** The other member's name, and sending them a connection request. */
    class ChatCallbacks(@JvmField val name: String, @JvmField val sendRequest: () -> Unit)

    interface ChatViewModelFactory {
        fun create(channelId: String, selectedStatus: String, originTab: String): ChatViewModel
    }
}
