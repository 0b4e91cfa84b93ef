package app.onboarding.housepreferences3

import app.analytics.AnalyticsManager
import app.base.BasePresenter
import app.core.result.Result
import app.onboarding.regions.HouseManager
import app.preferences.housepreferences.HousePreferencesRepository
import app.preferences.housepreferences.ReadOnlyVenueList
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The app onboarding's house step (TAILOR): the club's houses by region, the member's local house
 * chosen; the chosen houses are saved as the member's favourites.
 */
class OnboardingHousePreferencesPresenter(
    @JvmField val houseManager: HouseManager,
    private val venueRepo: HousePreferencesRepository,
    @JvmField val analyticsManager: AnalyticsManager
) : BasePresenter<OnboardingHousePreferencesViewController>() {

    @JvmField var isLoading = false
    @JvmField var selectedLocations: List<String>? = null

    override fun onViewAttached(view: OnboardingHousePreferencesViewController, firstAttach: Boolean, restored: Boolean) {
        if (firstAttach) load()
    }

    /** The venues as last synced, or read from the server when there are none yet. */
    fun load() {
        isLoading = true
        val grouped = HousePreferencesMapper(this)
        val shown = HousePreferencesResultConsumer(this)
        Single.fromCallable { venueRepo.getVenues().takeIf { it.isNotEmpty() } ?: fetched() }
            .subscribeOn(Schedulers.io())
            .flatMap { grouped.apply(it) as Single<*> }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result -> shown.accept(result) }
    }

    private fun fetched(): ReadOnlyVenueList =
        (venueRepo.fetchVenues() as? Result.Value)?.value ?: ReadOnlyVenueList(emptyList())

    /** Saves the chosen houses as the member's favourites. */
    fun save(locations: List<String>) {
        selectedLocations = locations
        val saved = PreferencesSaveResultConsumer(this)
        venueRepo.saveHousePreferences(locations).subscribe { result -> saved.accept(result) }
    }
}
