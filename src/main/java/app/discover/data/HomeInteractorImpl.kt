package app.discover.data

import app.discover.perks.BenefitsRepo
import app.discover.zentevo.ZenteVoRepo
import app.membership.AccountPreferences
import app.network.error.State
import app.preferences.housepreferences.HousePreferencesRepository
import app.storage.VenueAttendance
import app.wiring.ScreenDependencies
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * The home feed's sources: each section flow loads its rows on collection (on [dispatcher]),
 * counts itself in [loadingState] while it loads and reports failures to [stateFlow]. [sections]
 * joins them in PerksSection order.
 */
class HomeInteractorImpl(
    val userManager: AccountPreferences,
    val dataSource: PerksDataSource,
    val perksRepository: BenefitsRepo,
    val repository: ZenteVoRepo,
    val dependencies: ScreenDependencies,
    val venueRepo: HousePreferencesRepository,
    val venueProvider: VenueAttendance,
    val dispatcher: CoroutineDispatcher
) {
    val loadingState = LoadingState()
    val stateFlow = MutableSharedFlow<State>(extraBufferCapacity = 8)

    /** The member's favourite houses, whose events happening now the feed shows. */
    val favouriteHouses: List<String> get() = userManager.favouriteHouses.value

    /** The venue the member is in; its own events have their own section. */
    fun memberIdentifier() = venueProvider.currentVenue

    /** The feed: happening now, the house's events, perks, each once per collection. */
    fun sections(): Flow<List<Any>> = combine(
        HappeningNowEventItemsFlow(this, venueRepo.selection),
        DynamicHouseEventItemsFlow(this),
        BenefitsItemsFlow(this)
    ) { happeningNow, house, benefits -> happeningNow + house + benefits }

    /** How many section loads run; loading shows while it is above zero. */
    class LoadingState {
        private val count = MutableStateFlow(0)
        val loading: StateFlow<Int> get() = count

        @Synchronized
        fun startLoading() {
            count.value = count.value + 1
        }

        @Synchronized
        fun stopLoading() {
            count.value = count.value - 1
        }
    }
}
