/*
 * Builds the benefits list once, in init: it fetches the account and posts the rows. The rows mix
 * member details stored in AccountPreferences with the account's loyalty id and local house. If
 * the account does not load, the list is still posted, with no loyalty id and the unknown-house
 * text.
 */
package app.onboarding.housepreferences2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.di.AccountInteractor
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.core.result.Result
import app.membership.AccountPreferences
import app.membership.SubscriptionType
import app.ui.util.StringResolver
import com.weldalor.seven.R
import com.weldalor.seven.network.core.models.Account
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The benefits list (OnboardingBenefitsActivity): the member's card, then what the membership
 * gives, by its subscription type.
 */
class HousePreferencesViewModel(
    private val repository: AccountInteractor,
    private val userManager: AccountPreferences,
    analyticsManager: AnalyticsManager,
    dispatcher: CoroutineDispatcher,
    private val strings: StringResolver
) : BaseViewModel(analyticsManager, dispatcher) {

    val items = MutableLiveData<List<HousePreferencesItem>>()

    init {
        viewModelScope.launch(coroutineContext) {
            // Any non-Value result, or a value that is not an Account, leaves account null.
            val account = (repository.getAccount(false, false) as? Result.Value<*>)?.value as? Account
            items.postValue(buildItems(account))
        }
    }

    private fun buildItems(account: Account?): List<HousePreferencesItem> {
        val type = userManager.subscriptionType
        // The name is trimmed, so a missing last name leaves no trailing space.
        val card = MembershipCardItem(
            type, type.labelRes, "${userManager.firstName} ${userManager.lastName}".trim(),
            userManager.membershipCode, userManager.profileImageUrl, account?.loyaltyId, userManager.isStaff
        )
        // EVERY and EVERY_PLUS share the every-house benefit and FRIENDS has its own. Every other
        // type gets the local-house text filled with the local house name, or the unknown text
        // when there is none.
        val houses = when (type) {
            SubscriptionType.EVERY, SubscriptionType.EVERY_PLUS ->
                BenefitItem.Benefit(R.string.benefit_every_house_title, R.string.benefit_every_house_subtitle)
            SubscriptionType.FRIENDS ->
                BenefitItem.Benefit(R.string.intro_spaces_for_friends, R.string.intro_spaces_for_friends_description)
            else -> BenefitItem.Benefit.Formatted(
                R.string.benefit_local_house_title, R.string.benefit_local_house_subtitle,
                account?.localHouse?.name ?: strings.getString(R.string.benefit_local_house_unknown)
            )
        }
        // The order is the same for every type: header, card, membership, house benefit, member
        // benefits, events, stay. That makes seven rows in all cases.
        return listOf(
            BenefitHeaderItem(),
            card,
            BenefitItem.Benefit.Formatted(
                R.string.benefit_membership_title, R.string.benefit_membership_subtitle, strings.getString(type.labelRes)
            ),
            houses,
            BenefitItem.Benefit(R.string.intro_member_benefits, R.string.intro_member_benefits_description),
            BenefitItem.Benefit(R.string.benefit_events_title, R.string.benefit_events_subtitle),
            BenefitItem.Benefit(R.string.intro_stay_with_us, R.string.intro_stay_with_us_description)
        )
    }
}
