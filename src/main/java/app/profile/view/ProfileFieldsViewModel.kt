/*
 * Loads one profile and turns it into the rows shown on the profile fields screen. fetchData uses
 * MyProfileRequest for the signed-in member's own profile and fetchProfile(profileId) for anyone
 * else. It keeps only the non-blank Occupation, Industry, City and About fields, sorts them and
 * posts them to profileFields. When the own profile has none of these fields, a membership section
 * is added instead. The loading state wraps the whole request, and a failed request goes to
 * postError.
 */
package app.profile.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ListItem
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.ErrorViewModel
import app.base2.ErrorViewModelImpl
import app.base2.StateViewModel
import app.analytics.AnalyticsManager
import com.club.app.common.design.list.items.ListSectionItem
import app.storage.AppPreferences
import app.ui.util.StringResolver
import app.membership.AccountPreferences
import com.club.app.member.section.MemberSectionBuilder
import app.core.result.Result
import app.network.api.request.MyProfileRequest
import app.onboarding.profile.ProfileField
import app.onboarding.profile.ProfileFetcher
import app.onboarding.profile.ProfileItemFactory
import app.onboarding.profile.ThirdKeyComparator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class ProfileFieldsViewModel(
    private val profileRepository: ProfileFetcher,
    private val userManager: AccountPreferences,
    private val prefsManager: AppPreferences,
    private val stringProvider: StringResolver,
    val profileId: String,
    analyticsManager: AnalyticsManager,
    dispatcher: CoroutineDispatcher
) : BaseViewModel(analyticsManager, dispatcher), StateViewModel by DefaultStateViewModel(),
    ErrorViewModel by ErrorViewModelImpl() {

    val profileFields = MutableLiveData<List<ListItem>>()

    override fun onSetup() {
        sendEvent(AnalyticsManager.ScreenEvent.ViewProfile.name)
    }

    fun fetchData() {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared; it also
        // adds the coroutineContext inherited from BaseViewModel.
        viewModelScope.launch(coroutineContext) {
            showLoading()
            // isOwnProfile is read once here and again below, so both checks compare profileId
            // against the signed-in id.
            val profileResult = if (isOwnProfile) {
                profileRepository.coreRequestFactory.execute(MyProfileRequest())
            } else {
                profileRepository.fetchProfile(profileId)
            }
            when (profileResult) {
                is Result.Value -> {
                    val profile = profileResult.value
                    // Empty fields, and fields whose resolved display text is null or blank, are
                    // dropped first. The result becomes a mutable list so that a section item can
                    // be appended to it later.
                    val fields =
                        ProfileItemFactory.buildItems(profile, null)
                            .filter { it.hasValue && !it.displayValue(stringProvider).isNullOrBlank() }
                            .sortedWith(ThirdKeyComparator())
                            .filter {
                                // Only these four field types survive; every other ProfileField
                                // the factory builds is discarded. Because sorting happens before
                                // this step, the order of the kept fields comes from
                                // ThirdKeyComparator.
                                it is ProfileField.Occupation || it is ProfileField.Industry ||
                                    it is ProfileField.City || it is ProfileField.About
                            }
                            .map { ProfileItem.FieldItem(it) as ListItem }
                            .toMutableList()
                    // At this point the list holds only FieldItems, so the check below is true
                    // exactly when all four field types were filtered out.
                    if (isOwnProfile) {
                        // Own profile without text fields shows the membership section instead
                        if (fields.none { it is ProfileItem.FieldItem }) {
                            val memberSectionBuilder =
                                MemberSectionBuilder(profile, prefsManager)
                            val sectionDataList = memberSectionBuilder.build()
                            // An empty section list adds nothing, so the own profile can still end
                            // up posting an empty list.
                            if (sectionDataList.isNotEmpty()) {
                                fields.add(ListSectionItem(sectionDataList))
                            }
                        }
                    }
                    profileFields.postValue(fields)
                }
                is Result.Error -> postError(profileResult.error.toString())
                is Result.Loading -> Unit
            }
            // Idle is restored after a value, an error or a Loading result alike. It is skipped
            // only if the coroutine is cancelled while suspended.
            showIdle()
        }
    }

    /**
     * This is re-evaluated on every access against the current signed-in profile id.
     */
    val isOwnProfile: Boolean
        get() = profileId == userManager.profileId

    /**
     * Lets callers build a view model bound to a single profile id.
     */
    interface ViewModelFactory {
        fun create(profileId: String): ProfileFieldsViewModel
    }
}
