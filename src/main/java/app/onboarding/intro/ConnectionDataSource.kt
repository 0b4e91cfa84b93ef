/*
 * Drives the intro pager. onSetup loads the account while no pages exist, and builds pages from
 * stored member details plus the account's loyalty id. It then posts the pages, or the error text.
 * updatePage reads those pages to log each page's analytics action, so nothing is logged before
 * they load. finishIntro stores the seen flag and posts the next gate's intent.
 */
package app.onboarding.intro

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.di.AccountInteractor
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.core.result.Result
import app.membership.AccountPreferences
import app.membership.SubscriptionType
import app.notification.NavigationRouter
import app.onboarding.base.BaseScreenState
import app.onboarding.base.IntroLandingItem
import app.onboarding.base.MemberBenefitsItem
import app.onboarding.base.SpacesForFriendsItem
import app.onboarding.base.StayWithUsItem
import app.ui.util.RequestBuilder
import app.ui.util.StringResolver
import com.weldalor.seven.R
import com.weldalor.seven.network.core.models.Account
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The intro pager's view model (IntroActivity): the member's card on the first page, then the
 * membership's pages; finishing it marks the intro seen and asks for the next gate.
 */
class ConnectionDataSource(
    @JvmField val accountInteractor: AccountInteractor,
    @JvmField val userManager: AccountPreferences,
    @JvmField val strings: StringResolver,
    @JvmField val navigationRouter: NavigationRouter,
    @JvmField val requestBuilder: RequestBuilder,
    analyticsManager: AnalyticsManager,
    dispatcher: CoroutineDispatcher
) : BaseViewModel(analyticsManager, dispatcher) {

    @JvmField val items = MutableLiveData<List<BaseScreenState>>()
    /** Set when the account could not be loaded. */
    @JvmField val error = MutableLiveData<String>()
    /** The next gate, once the intro is finished. */
    @JvmField val nextIntent = MutableLiveData<Intent>()

    override fun onSetup() {
        // Null or empty pages trigger a load, so once pages exist a new setup keeps them.
        if (items.value.isNullOrEmpty()) {
            loadItems()
        }
    }

    fun loadItems() {
        viewModelScope.launch(coroutineContext) {
            // A Value must hold an Account, or the cast fails. Results that are neither Value nor
            // Error set neither items nor error.
            when (val result = accountInteractor.getAccount(false, false)) {
                is Result.Value<*> -> items.postValue(buildItems(result.value as Account))
                is Result.Error<*> -> error.postValue(result.error.toString())
                else -> Unit
            }
        }
    }

    private fun buildItems(account: Account): List<BaseScreenState> {
        val subscriptionType = userManager.subscriptionType
        val landing = IntroLandingItem(
            strings.getString(R.string.intro_welcome_header, userManager.firstName),
            strings.getString(R.string.intro_welcome_message),
            userManager.membershipCode,
            subscriptionType,
            subscriptionType.labelRes,
            "${userManager.firstName} ${userManager.lastName}".trim(),
            null,
            userManager.profileImageUrl,
            account.loyaltyId,
            userManager.isStaff
        )
        // FRIENDS members get four pages (landing, spaces for friends, benefits, stay); every
        // other type gets three, without the friends page.
        return if (subscriptionType == SubscriptionType.FRIENDS) {
            listOf(landing, SpacesForFriendsItem.INSTANCE, MemberBenefitsItem.INSTANCE, StayWithUsItem.INSTANCE)
        } else {
            listOf(landing, MemberBenefitsItem.INSTANCE, StayWithUsItem.INSTANCE)
        }
    }

    /** Reports leaving page [page] (or finishing on it). */
    fun updatePage(page: Int, finished: Boolean) {
        // A page index outside the list, or no pages yet, returns without logging.
        val item = items.value?.getOrNull(page) ?: return
        // Pages whose action is None log nothing.
        if (item.state != AnalyticsManager.Action.None) {
            analytics.logActionEvent(item.state, null)
        }
    }

    fun finishIntro(context: Context) {
        // The flag is stored under this key before the intent is built.
        userManager.prefs.prefs.setBoolean("has_seen_onboarding_welcome_screen", true)
        // setValue must run on the main thread; the arguments match those OnboardingDataViewModel
        // uses for the next gate.
        nextIntent.value = NavigationRouter.createIntent(navigationRouter, context, false, null, null, false, false, 62)
    }
}
