package app.discover.data

import app.base.ListItem
import app.base2.UiState
import app.core.result.Result
import app.discover.perks.BenefitsRepo
import app.discover.zentevo.ZenteVoRepo
import app.membership.AccountPreferences
import app.network.error.State
import app.onboarding.profile.ProfileFetcher
import app.preferences.housepreferences.HousePreferencesRepository
import app.storage.AppPreferences
import app.storage.VenueAttendance
import app.trafficlights.members.HousesRepository
import app.wiring.ScreenDependencies
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

/**
 * The home feed's sources: each section flow loads its rows on collection (on [dispatcher]),
 * counts itself in [loadingState] while it loads and reports failures to [stateFlow]. The feed
 * ([observeMembers]) joins them in PerksSection order. Its arguments are in EventsViewModelFactory's order.
 */
class HomeInteractorImpl(
    val userManager: AccountPreferences,
    val dataSource: PerksDataSource,
    val perksRepository: BenefitsRepo,
    val profileRepo: ProfileFetcher,
    val repository: ZenteVoRepo,
    val dependencies: ScreenDependencies,
    val housesRepository: HousesRepository,
    val prefsManager: AppPreferences,
    val venueRepo: HousePreferencesRepository,
    val venueProvider: VenueAttendance,
    val dispatcher: CoroutineDispatcher
) : PerksRepository {
    val loadingState = LoadingState()
    val stateFlow = MutableSharedFlow<State>(extraBufferCapacity = 8)

    /** The names the later section flows use for the loading count, the failures and the member. */
    val request: LoadingState get() = loadingState
    val state: MutableSharedFlow<State> get() = stateFlow
    val errors: MutableSharedFlow<State> get() = stateFlow
    val membership: AccountPreferences get() = userManager

    /** The member's own events, for the on-demand section. */
    val eventsRequest = EventsRequest()

    /** The member's favourite houses, whose events happening now the feed shows. */
    val favouriteHouses: List<String> get() = userManager.favouriteHouses.value

    /** The venue the member is in; its own events have their own section. */
    fun memberIdentifier() = venueProvider.currentVenue

    /** The member's own photo and first name, as the traffic-light section reads them. */
    val profileNameMapper get() = Member(userManager)

    /**
     * The feed: happening now, the house's events, perks, the houses header, house notes and the
     * member's events on demand, each loaded once per collection; and, while the member is checked
     * in at a venue, its traffic lights.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun observeMembers(z: Boolean): Flow<List<ListItem>> = combine(
        listOf(
            HappeningNowEventItemsFlow(this, venueRepo.selection),
            DynamicHouseEventItemsFlow(this),
            BenefitsItemsFlow(this),
            flow { HousesSubtitleCollector(userManager.subscriptionType)(this) },
            flow { ZenteVoFlow(this@HomeInteractorImpl).collect(this) },
            flow { MemberEventsFlow(this@HomeInteractorImpl, venueRepo.venues).collect(this) },
            // its loader refreshes the member's check-in before the card is kept or dropped
            flow { TrafficLightInfoCollector(this@HomeInteractorImpl)(FlowCollector { emit(if (memberIdentifier() != null) it else emptyList()) }) }
        )
    ) { sections -> sections.flatMap { it } as List<ListItem> }

    override fun observeEvents(): Flow<State> = stateFlow

    override fun getUiState(): StateFlow<UiState> = loadingState.uiState

    class Member(account: AccountPreferences) {
        val profileLink: String? = account.profileImageUrl
        val name: String? = account.firstName
        val profileName: StateFlow<Member> = MutableStateFlow(this)
    }

    inner class EventsRequest {
        suspend fun load() = dataSource.loadAllEvents()
    }

    /** How many section loads run; the feed shows it loads while it is above zero. */
    class LoadingState {
        private val count = MutableStateFlow(0)
        val loading: StateFlow<Int> get() = count
        val uiState = MutableStateFlow<UiState>(UiState.Idle)

        @Synchronized
        fun startLoading() {
            count.value = count.value + 1
            uiState.value = UiState.Loading
        }

        @Synchronized
        fun stopLoading() {
            count.value = count.value - 1
            if (count.value == 0) uiState.value = UiState.Idle
        }

        fun showLoading() = startLoading()

        fun hideLoading() = stopLoading()

        fun dataStartedLoading() = startLoading()

        fun dataFinishedLoading() = stopLoading()
    }
}

/** The member's subscription, as the banner section asks for it. */
internal fun AccountPreferences.subscriptionType() = getSubscriptionType()

/** The venue the member is at, as the traffic lights section asks for it. */
internal fun VenueAttendance.venue() = currentVenue

/** A state's value mapped, as a state of its own. */
internal fun <T, R> StateFlow<T>.mapState(transform: (T) -> R): StateFlow<R> = MutableStateFlow(transform(value))

/** A loaded result's value, as the traffic lights section reads it. */
internal val <V> Result.Value<V>.get: V get() = value
