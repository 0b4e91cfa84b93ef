package app.onboarding.prepopulate

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.NoticeboardController
import app.base2.OnboardingEvents
import app.base2.SingleLiveEvent
import app.base2.UiState
import app.base2.ViewEvents
import app.base2.ViewModelContract
import app.membership.AccountPreferences
import app.notification.NavigationRouter
import app.notification.NotificationType
import app.onboarding.profile.ProfileField
import app.onboarding.profile.ProfileFetcher
import app.onboarding.profile.ResourcesHolder
import com.weldalor.seven.App
import com.weldalor.seven.R
import com.weldalor.seven.network.core.models.Account
import com.weldalor.seven.network.core.models.Profile
import d0.p.h0_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The prefilled-profile review (PrepopulateProfileActivity): the member's industry, occupation and
 * city as the club has them, each kept or changed, then saved with the profile marked confirmed
 * (EDITING); then a page that thanks the member (COMPLETED) and leads on to the next screen.
 */
class PrepopulateProfileViewModel(
    @JvmField val analyticsManager: AnalyticsManager,
    @JvmField val destination: NavigationRouter,
    @JvmField val profileFetcher: ProfileFetcher,
    resources: ResourcesHolder,
    @JvmField val userRepo: AccountPreferences,
    @JvmField val dispatcher: CoroutineDispatcher
) : BaseViewModel(analyticsManager, dispatcher), NoticeboardController by DefaultStateViewModel(),
    ViewEvents by OnboardingEvents(), ViewModelContract {

    /** The review's pages: the fields (EDITING) and the thank-you page (COMPLETED). */
    enum class PageState(@JvmField val position: Int, @JvmField val buttonTextRes: Int) {
        EDITING(0, R.string.prepopulate_profile_confirm_cta),
        COMPLETED(1, R.string.prepopulate_profile_continue_cta)
    }

    /** The page states under the name the activity gives them. */
    object State {
        @JvmField val EDITING = PageState.EDITING
        @JvmField val COMPLETED = PageState.COMPLETED
    }

    /** Shows the loading state while the profile is saved. */
    inner class Loader {
        fun startLoading() = setState(UiState.Loading)
        fun stopLoading() = setState(UiState.Idle)
    }

    /** Reads the member's account, with the profile to review. */
    inner class GetAccount {
        fun execute() = profileFetcher.fetchAccount()
    }

    /** Where the member goes after the review (the start's next gate or the main screen). */
    inner class Navigator {
        val navigationRouter: Navigator get() = this

        fun nextDestination(context: Context): Intent =
            NavigationRouter.createIntent(destination, context, false, "", NotificationType.NOT_NOTIFICATION, true, false, 62)

        /** Leaves the review when there is no profile to review; it is not asked for again. */
        fun proceed() {
            userRepo.prefs.prefs.setBoolean("confirm_prepopulated_profile_data", false)
            navigationIntent.postValue(nextDestination(App.appComponent.context))
        }
    }

    @JvmField val state = h0_2(PageState.EDITING)
    @JvmField val fieldList = h0_2<List<ProfileField<*>>>()
    @JvmField val fields = fieldList
    val profileFields get() = fieldList
    /** The adapter position of a field changed in place. */
    @JvmField val itemChanged = h0_2<Int>()
    @JvmField val fieldChanged = itemChanged
    @JvmField val firstName = h0_2<String>()
    @JvmField val subtitle = firstName
    @JvmField val profileImageUrl = h0_2<String>()
    @JvmField val profileImage = profileImageUrl
    @JvmField val navigationIntent = h0_2<Intent>()
    @JvmField val navigationEvent = navigationIntent
    @JvmField val errorEvent = SingleLiveEvent<Any>()
    @JvmField val loader = Loader()
    @JvmField val getAccount = GetAccount()
    @JvmField val navigation = Navigator()
    @JvmField val introNavigator = navigation

    /** The profile as the server has it; the review's changes are applied to it when saved. */
    lateinit var profile: Profile

    override fun onSetup() {
        if (fieldList.value == null) reloadDataAfterError()
    }

    override fun reloadDataAfterError() {
        viewModelScope.launch(coroutineContext) { fetchData() }
    }

    fun updateState(state: UiState) = setState(state)

    /** Shows the profile's fields that the review asks about, in their order. */
    fun loadProfile(profile: Profile, account: Account) {
        ProfileLoadCoroutine(this, profile, account, null).invokeSuspend(Unit)
    }

    override fun getEvents(): SingleLiveEvent<Any> = errorEvent

    public override fun onCleared() = super.onCleared()

    companion object {
        private val ORDER = listOf<Class<*>>(
            ProfileField.DropdownField::class.java,
            ProfileField.OccupationField::class.java,
            ProfileField.CityField::class.java
        )

        /** The field's place in the review: industry, occupation, city; null for any other kind. */
        @JvmStatic
        fun orderOf(viewModel: PrepopulateProfileViewModel, field: ProfileField<*>): Int? =
            ORDER.indexOf(field.javaClass).takeIf { it >= 0 }
    }
}
