/*
 * Loads the signed-in member's account when the view model is created and again on each refresh,
 * and turns it into a ProfileItem that the account menu's header observes through profileLiveData.
 * The fetch runs on the injected dispatcher inside viewModelScope. The UI state is Loading before
 * the fetch starts and Idle after it ends. The header changes only when the fetch returns a value,
 * so a failed reload keeps the last profile shown.
 */
package account.preference

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.NoticeboardController
import app.base2.UiState
import app.core.result.Result
import app.membership.AccountPreferences
import app.onboarding.profile.ProfileFetcher
import app.profile.item.ProfileItem
import app.ui.util.NavigationHelper
import com.weldalor.seven.network.core.models.Account
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The account menu (AccountPreferenceFragment): its entries for the member's subscription, the
 * member's profile for the header (reloaded by refresh) and the logout.
 */
class AccountViewModel(
    val repository: ProfileFetcher,
    val menuItems: SettingsMenuItems,
    @JvmField val sessionManager: NavigationHelper,
    val userManager: AccountPreferences,
    val analyticsManager: AnalyticsManager,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel(analyticsManager, dispatcher), NoticeboardController by DefaultStateViewModel() {

    /**
     * Only this class writes it; observers get the read-only profileLiveData.
     */
    private val profile = MutableLiveData<ProfileItem>()

    val profileLiveData: LiveData<ProfileItem> get() = profile

    init {
        // Starting the fetch at creation lets the header fill before the fragment observes, since
        // LiveData hands its latest value to an observer that attaches later.
        refresh()
    }

    /** Reloads the account and shows its profile in the header. */
    fun refresh() {
        setState(UiState.Loading)
        viewModelScope.launch(coroutineContext) {
            val result = withContext(dispatcher) { repository.fetchAccount() }
            if (result is Result.Value) {
                profile.postValue(profileItem(result.value))
            }
            setState(UiState.Idle)
        }
    }

    /** Reports the account screen to analytics each time it shows. */
    fun trackScreen() {
        sendEvent("Account")
    }

    private fun profileItem(account: Account): ProfileItem {
        // When the account has no profile, or a field is null, the id and names come from the
        // stored preferences while occupation, city and image stay null; a null profile gives the
        // stored id, first and last name and nothing else.
        val member = account.getProfile()
        return ProfileItem(
            id = member?.id ?: userManager.getProfileId(),
            firstName = member?.firstName ?: userManager.getFirstName(),
            lastName = member?.lastName ?: userManager.getLastName(),
            occupation = member?.occupation,
            location = member?.city,
            imageUrl = member?.imageUrl,
            isMe = true
        )
    }
}
