package app.home.main

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.analytics.Screen
import app.base2.BaseViewModel
import app.base2.SingleLiveEvent
import app.channel.storage.ChannelRepository
import app.channel.storage.KeyValueStore
import app.channel.storage.StringSource
import app.deeplink.EventRepository
import app.membership.AccountPreferences
import app.notification.viewmodel.NotificationViewModel
import app.preferences.housepreferences.HousePreferencesRepository
import app.storage.VenueProvider
import app.ui.util.LocaleProvider
import app.ui.util.StringResolver
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The main screen's view model: the header's greeting (from the venue the member is at, see
 * VenueGreetingObserver), the tab to show for a link, the links the deep-link repository resolves,
 * the notifications introduction shown once, the screen of each tab selected, whether a
 * conversation has unread messages (bookingProvider is the chat's channel repository) and the
 * menu's notifications, fetched while the screen lives (HomeDependenciesProvider hands them in).
 */
class MainViewModel(
    @JvmField val stringResolver: StringResolver,
    @JvmField val housePreferencesRepository: HousePreferencesRepository,
    @JvmField val accountPreferences: AccountPreferences,
    @JvmField val localeProvider: LocaleProvider,
    @JvmField val venueProvider: VenueProvider,
    @JvmField val stringSource: StringSource?,
    @JvmField val keyValueStore: KeyValueStore?,
    @JvmField val bookingProvider: ChannelRepository?,
    analyticsManager: AnalyticsManager,
    @JvmField val notificationViewModel: NotificationViewModel?,
    @JvmField val eventRepository: EventRepository?
) : BaseViewModel(analyticsManager, null, 2) {

    @JvmField
    val headerData = MutableLiveData<HeaderData>()

    /** The content sheet was pulled down to show the menu behind it. */
    @JvmField
    val sheetCollapsed = SingleLiveEvent<Any>()

    /** The tag of the tab a link asks for. */
    @JvmField
    val tabEvents = SingleLiveEvent<String>()

    /** Shown once: the notifications introduction. */
    @JvmField
    val notificationsIntro = SingleLiveEvent<Any>()

    /** A conversation has messages the member has not read: the dot on the connect tab. */
    @JvmField
    val unreadMessages = MutableLiveData<Boolean>()

    override fun onSetup() {
        // fetched now and every half minute after (NotificationViewModel2's polling)
        notificationViewModel?.dismissNotification(0)
        bookingProvider?.let { channels ->
            viewModelScope.launch(coroutineContext) {
                // connected as the member first; looked at again whenever a conversation changes
                keyValueStore?.load(accountPreferences.profileId)
                loadUnread(channels)
                channels.loading().collect { loadUnread(channels) }
            }
        }
        val prefs = accountPreferences.prefs.prefs
        if (prefs.getBooleanOrNull(NOTIFICATIONS_INTRO_SHOWN) != true) {
            prefs.setBoolean(NOTIFICATIONS_INTRO_SHOWN, true)
            notificationsIntro.call()
        }
    }

    /** Reports the tab's screen (BaseMvvmActivity tracks each screen name sent). */
    fun onTabSelected(screen: Screen) {
        sendEvent(screen.route)
    }

    /**
     * A link the screen was opened with: a discover link shows the discover tab; the deep-link
     * repository resolves it (events links come back on its results, others are kept for the
     * screens that read them).
     */
    fun openUri(uri: Uri) {
        if (uri.pathSegments.firstOrNull() == "discover") {
            tabEvents.j("discover_frag")
        }
        eventRepository?.openUri(uri)
    }

    override fun onCleared() {
        notificationViewModel?.onCleared()
        super.onCleared()
    }

    private suspend fun loadUnread(channels: ChannelRepository) =
        channels.observeChannels().collect { list -> unreadMessages.postValue(list.any { it.hasUnread }) }

    private companion object {
        const val NOTIFICATIONS_INTRO_SHOWN = "is_notification_dialog_complete_v2"
    }
}
