/*
 * Builds the notifications tab's rows and sends the member's changes to the server. load fetches
 * the e-mail opt-ins and the push topics in one RxJava chain, keeps them in email and prefs, then
 * showItems turns them into the items list the screen observes. updateEmail patches one opt-in and
 * replaces email with the server's answer. updatePreference patches one push topic in a coroutine
 * and swaps the answer into prefs by id. Row building reads email through emailOptIn, so email
 * must be set before rows are built.
 */
package app.settings.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.ErrorViewModel
import app.base2.ErrorViewModelImpl
import app.base2.NoticeboardController
import app.core.request.CoreRequestGateway
import app.core.result.Result
import app.di.network.ApiResult
import app.di.network.SohoApiService
import app.membership.AuthSession
import app.network.api.request.UpdateCommunicationPreferenceRequest
import app.settings.list.HeaderItem
import app.settings.list.NotificationOptionItem
import app.settings.list.PlatformSettingsItem
import app.settings.list.SettingsItem
import app.settings.list.TopSupportingItem
import app.storage.AppPreferences
import app.ui.util.StringResolver
import app.util.MarketingClient
import com.weldalor.seven.R
import com.weldalor.seven.network.core.models.CommunicationPreference
import com.weldalor.seven.network.core.models.DeviceNotificationPreferences
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The notification preferences (the Settings screen's notifications tab): one row a push topic of
 * this device, with its e-mail switch where the topic has an e-mail opt-in, between the intro and
 * the device's notification settings button. The e-mail opt-ins are the member's communication
 * preferences (an empty patch answers them as they stand).
 */
class MoreNotificationsViewModel(
    @JvmField val requestExecutor: CoreRequestGateway,
    val authSession: AuthSession,
    analytics: AnalyticsManager,
    val appPreferences: AppPreferences,
    val apiService: SohoApiService,
    val strings: StringResolver,
    val tracker: AnalyticsManager
) : BaseViewModel(analytics, null, 2), NoticeboardController by DefaultStateViewModel(),
    ErrorViewModel by ErrorViewModelImpl() {

    /** The device's push topics, once loaded. */
    @JvmField
    var prefs: List<DeviceNotificationPreferences>? = null
    /**
     * Replaced after load and after each successful e-mail update; emailOptIn reads it whenever
     * rows are built.
     */
    private var email = CommunicationPreference()
    /**
     * Written only here; screens see it through the read-only items.
     */
    private val itemsLiveData = MutableLiveData<List<SettingsItem>>()
    val items: LiveData<List<SettingsItem>> get() = itemsLiveData

    /** Loads the e-mail opt-ins, then the push topics. */
    fun load() {
        // These refs are handed to the mapper in the chain below, and their values are read only
        // once the chain succeeds, to build the new email state.
        val digitalHouse = Ref.BooleanRef()
        val membership = Ref.BooleanRef()
        val membersAffiliates = Ref.BooleanRef()
        disposables.add(
            requestExecutor.fetch(UpdateCommunicationPreferenceRequest(CommunicationPreference()))
                .flatMap { UpdatePreferencesMapper(this, digitalHouse, membership, membersAffiliates).apply(it) as Single<*> }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(LoadingConsumer(this))
                .doOnSuccess(SuccessConsumer(this))
                .subscribe({ result: Any? ->
                    @Suppress("UNCHECKED_CAST")
                    if (result is Result.Value<*>) {
                        // email and prefs are both set before showItems, which reads them to build
                        // the rows; on an error result neither changes.
                        email = CommunicationPreference(digitalHouse.element, membership.element, membersAffiliates.element)
                        prefs = result.value as List<DeviceNotificationPreferences>
                        MarketingClient.requestSdk(ResetTagsAction(this))
                        showItems()
                    } else {
                        ErrorConsumer(this).accept(result)
                    }
                }, ErrorConsumer(this))
        )
    }

    /** Switches one e-mail opt-in (its name in the communication preferences). */
    fun updateEmail(key: String, enabled: Boolean) {
        // Only the named opt-in is set on the patch; a key other than the three constants returns
        // without any request.
        val change = CommunicationPreference()
        when (key) {
            HOUSE_SEVEN -> change.houseSevenOptIn = enabled
            MEMBERS_UPDATE -> change.membersUpdateOptIn = enabled
            MEMBERS_AFFILIATES -> change.membersAffiliatesOptIn = enabled
            else -> return
        }
        disposables.add(
            requestExecutor.fetch(UpdateCommunicationPreferenceRequest(change))
                .flatMap { UpdateEitherMapper(this).apply(it) as Single<*> }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(UpdateStartedConsumer(this))
                .doOnSuccess(UpdateErrorLogger.INSTANCE)
                .subscribe({ result: Any? ->
                    if (result is Result.Value<*>) {
                        // The server's full answer replaces email, not just the field that was
                        // switched.
                        email = result.value as CommunicationPreference
                        UpdateSuccessConsumer(this).accept(result)
                    } else {
                        UpdateErrorConsumer(this).accept(result)
                    }
                }, UpdateErrorConsumer(this))
        )
    }

    /** Switches one push topic on the server, then its marketing tag. */
    fun updatePreference(preference: DeviceNotificationPreferences, enabled: Boolean) {
        // The id is set on the copy, and below on the server's answer, because entries in prefs
        // are matched by id.
        val change = preference.copy(enabled = enabled).also { it.id = preference.id }
        // Loading shows until the patch succeeds, when the state goes back to Idle.
        setState(app.base2.UiState.Loading)
        viewModelScope.launch {
            when (val result = apiService.patchDeviceNotificationPrefs(change)) {
                is ApiResult.Success -> {
                    val updated = result.data.also { it.id = preference.id }
                    // Only the entry with the same id is swapped; a null prefs stays null.
                    prefs = prefs?.map { if (it.id == updated.id) updated else it }
                    MarketingClient.requestSdk(PreferenceSyncAction(updated))
                    setState(app.base2.UiState.Idle)
                }
                is ApiResult.Error -> UpdateErrorConsumer(this@MoreNotificationsViewModel).accept(result)
            }
        }
    }

    private fun showItems() {
        // Rows run intro, header, one row per push topic in prefs order, then the device settings
        // button; with no topics only those three rows remain.
        val rows = mutableListOf<SettingsItem>(TopSupportingItem(), HeaderItem(strings.getString(R.string.notifications_header)))
        prefs.orEmpty().forEach { preference ->
            val emailKey = preference.emailOptIn.orEmpty()
            // A topic shows an e-mail switch only when its emailOptIn key is non-empty; for
            // example, a topic whose key is members_update_opt_in gets a switch that is on when
            // email.membersUpdateOptIn is true.
            rows.add(
                NotificationOptionItem(
                    preference.id, preference.title.orEmpty(), preference.description.orEmpty(), preference.enabled,
                    emailKey.isNotEmpty(), false, emailKey, emailOptIn(emailKey)
                )
            )
        }
        rows.add(PlatformSettingsItem())
        itemsLiveData.value = rows
    }

    /**
     * An unknown key gives null, and a null opt-in stays null; both compare false with true, so
     * such switches read as off.
     */
    private fun emailOptIn(key: String): Boolean = when (key) {
        HOUSE_SEVEN -> email.houseSevenOptIn
        MEMBERS_UPDATE -> email.membersUpdateOptIn
        MEMBERS_AFFILIATES -> email.membersAffiliatesOptIn
        else -> null
    } == true

    /**
     * The e-mail keys a topic's emailOptIn can name; updateEmail and emailOptIn each map them to
     * the same CommunicationPreference field.
     */
    companion object {
        const val HOUSE_SEVEN = "house_seven_opt_in"
        const val MEMBERS_UPDATE = "members_update_opt_in"
        const val MEMBERS_AFFILIATES = "members_affiliates_opt_in"
    }
}
