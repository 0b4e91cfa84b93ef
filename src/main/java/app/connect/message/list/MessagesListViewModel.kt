/*
 * Backs the messages list screen: it loads connection data for the current profile, streams
 * channels from the repository, maps them through ChannelMapCollector and publishes the items on
 * LiveData. One state handler reports loading and idle throughout. Loading signals from the
 * repository restart the channel stream, and each item's callbacks lead back into mute and remove
 * actions that write to the channel repository.
 */
package app.connect.message.list

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.LoadingTransformer
import app.base2.SingleLiveEvent
import app.base2.StateViewModel
import app.base2.UiState
import app.channel.storage.ChannelRepository
import app.channel.storage.KeyValueStore
import app.chat.model.ChatChannelState
import app.connect.message.model.MessagesListItem
import app.membership.AccountPreferences
import io.reactivex.SingleTransformer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class MessagesListViewModel(
    analyticsManager: AnalyticsManager,
    val userManager: AccountPreferences,
    private val connectionRepository: KeyValueStore,
    private val channelRepository: ChannelRepository
) : BaseViewModel(analyticsManager), StateViewModel {

    var channelsLoaded = false
    private val stateHandler = DefaultStateViewModel()

    /** The dispatcher the screens launch this view model's work on: the main thread, where LiveData is set. */
    val dispatcher: CoroutineDispatcher get() = Dispatchers.Main

    val analyticsManager: AnalyticsManager get() = analytics

    val channelsLiveData = MutableLiveData<List<MessagesListItem>>()
    val channelEvents = SingleLiveEvent<ChatChannelState>()
    /**
     * Holds the running channel collection so that the next updateChannels call can cancel it;
     * without this, each refresh would leave one more collector writing to channelsLiveData.
     */
    private var channelsJob: Job? = null

    init {
        // Every loading signal from the repository runs updateChannels again, which replaces the
        // channel stream.
        viewModelScope.launch(coroutineContext) {
            connectionRepository.load(userManager.profileId)
            channelRepository.observeLoading()
                .collect {
                    updateChannels()
                }
        }
        // Starts the first channel stream at once instead of waiting for a loading signal.
        updateChannels()
    }

    fun updateChannels() {
        channelsJob?.cancel()
        channelsJob = viewModelScope.launch(coroutineContext) {
            // Loading is shown on each restart and cleared only when a mapped list reaches the
            // downstream emit, so the screen stays loading until channels arrive.
            stateHandler.showLoading()
            connectionRepository.load(userManager.profileId)
            channelRepository.observeChannels()
                .collect(ChannelMapCollector(
                    object : FlowCollector<List<MessagesListItem>> {
                        override suspend fun emit(value: List<MessagesListItem>) {
                            stateHandler.showIdle()
                            // Set on the first list and never reset in this class.
                            channelsLoaded = true
                            // LiveData's value setter must run on the main thread, so the
                            // assignment switches to Dispatchers.Main whatever context the
                            // collection runs in.
                            withContext(Dispatchers.Main) {
                                channelsLiveData.value = value
                            }
                        }
                    },
                    this@MessagesListViewModel
                ))
        }
    }

    /**
     * Toggles mute based on the channel's current flag: an unmuted channel is inserted and a muted
     * one deleted. Each case logs its own analytics event with the unread count and recipient id.
     */
    fun muteChannel(channel: ChatChannelState){
        viewModelScope.launch(coroutineContext) {
            val bundle = Bundle()
            bundle.putInt("number unread", channel.unreadCount)
            bundle.putString("recipient_global_id", channel.recipientId)
            if (!channel.muted){
                channelRepository.insert(channel)
                analyticsManager.logEvent(AnalyticsManager.AnalyticsEvent.MessagingMute, bundle)
            } else{
                channelRepository.delete(channel)
                analyticsManager.logEvent(AnalyticsManager.AnalyticsEvent.MessagingUnMute, bundle)
            }
        }
    }

    fun removeChannel(channel: ChatChannelState){
        // Runs in viewModelScope, so the update is cancelled if the view model is cleared.
        viewModelScope.launch(coroutineContext) {
            channelRepository.update(channel)
        }
    }

    override fun <T : Any?> loadingTransformer(loading: Boolean): SingleTransformer<T, T> =
        LoadingTransformer(stateHandler)

    /**
     * The state getter and all state setters go through the one stateHandler, which updateChannels
     * and loadingTransformer also drive.
     */
    override fun getState(): LiveData<UiState> = stateHandler.stateLiveData

    override fun setState(state: UiState) = this.stateHandler.setState(state)

    override fun showIdle() = stateHandler.showIdle()

    override fun showLoading() = stateHandler.showLoading()
}
