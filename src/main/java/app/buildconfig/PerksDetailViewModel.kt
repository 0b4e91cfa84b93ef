/*
 * Loads one perk through the request builder and a few other perks through the benefits repo, then
 * publishes the detail rows in items and the perk in perkDetails. refreshPerk shows the loading
 * state and runs both requests on the IO dispatcher. On success it builds the rows in a fixed
 * order: image, header, body, then the other perks if there are any. A failed perk request posts
 * the card error text.
 */
package app.buildconfig

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.ErrorViewModel
import app.base2.ErrorViewModelImpl
import app.base2.NoticeboardController
import app.core.result.Result
import app.discover.perks.BenefitsRepo
import app.network.api.request.GetPerk
import app.perks.detail.adapter.BodyItem
import app.perks.detail.adapter.FilterOption
import app.perks.detail.adapter.MorePerksItem
import app.perks.detail.adapter.PerkImageItem
import app.perks.detail.adapter.PerksDetailHeader
import app.perks.ui.PerkDetailItem
import app.preferences.housepreferences.HousePreferencesRepository
import app.ui.content.perks.PerkItem
import app.ui.util.RequestBuilder
import app.ui.util.StringResolver
import com.weldalor.seven.R
import com.weldalor.seven.network.core.models.Body
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One perk's details: the rows of the detail list (image, header card, body, other perks) and the
 * perk's actions (code, site, membership card) in [perkDetails].
 */
class PerksDetailViewModel(
    private val requestBuilder: RequestBuilder,
    private val venueRepo: HousePreferencesRepository,
    private val strings: StringResolver,
    private val benefitsRepo: BenefitsRepo,
    analyticsManager: AnalyticsManager
) : BaseViewModel(analyticsManager, null, 2),
    NoticeboardController by DefaultStateViewModel(),
    ErrorViewModel by ErrorViewModelImpl() {

    private val itemsData = MutableLiveData<List<FilterOption>>()
    private val detailsData = MutableLiveData<PerkDetailItem>()

    val items: LiveData<List<FilterOption>> get() = itemsData
    val perkDetails: LiveData<PerkDetailItem> get() = detailsData

    fun refreshPerk(perkId: String) {
        // Exceptions thrown in this coroutine are passed to exceptionHandler.
        viewModelScope.launch(exceptionHandler) {
            showLoading()
            val result = withContext(Dispatchers.IO) { requestBuilder.create(GetPerk(perkId)) }
            // Idle is shown before the second request, so the other perks load without the loading
            // state.
            showIdle()
            when (result) {
                is Result.Value -> {
                    val perk = result.value
                    // One more perk than shown is asked for, since this perk may be among them. If
                    // 6 come back and this perk is one of them, the other 5 remain; if it is
                    // absent, take keeps the first 5.
                    val others = withContext(Dispatchers.IO) { benefitsRepo.getPerks(MORE_PERKS + 1) }
                    // A failed or empty others request leaves more empty. The null from takeIf is
                    // then dropped by listOfNotNull, so the list has three rows.
                    val more = (others as? Result.Value)?.value.orEmpty().filter { it.id != perk.id }.take(MORE_PERKS)
                    itemsData.value = listOfNotNull(
                        PerkImageItem(perk.headerImageLarge),
                        PerksDetailHeader(
                            perk.id, perk.region, perk.benefitType, null, perk.title ?: "", perk.description,
                            perk.promotionCode, perk.headerImageLarge, null, perk.expiresOn, R.string.perks_expires_label
                        ),
                        BodyItem(Body(textBlock = perk.description ?: "")),
                        more.takeIf { it.isNotEmpty() }?.let { list -> MorePerksItem(list.map { PerkItem(it) }) }
                    )
                    // perkDetails is set after items, so its observers run once the rows are in
                    // place.
                    detailsData.value = PerkDetailItem(perk)
                }
                is Result.Error -> postError(strings.getString(R.string.perks_card_error))
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * The most other perks shown; refreshPerk requests one more than this.
         */
        const val MORE_PERKS = 5
    }
}
