package app.book.table.restaurant

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.SingleLiveEvent
import app.core.request.CoreRequestGateway
import app.core.result.Result
import app.di.network.SohoApiService
import app.extensions.formatAddress
import app.extensions.formatApiDate
import app.network.api.request.GetVenues
import app.network.error.State
import app.onboarding.regions.HouseManager
import app.ui.util.StringResolver
import com.weldalor.seven.network.core.models.TableAvailabilities
import com.weldalor.seven.network.core.models.Venue
import d0.p.h0_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date

/**
 * Book a table (TableAvailabilityFragment): the venue searched (a house or one of its
 * restaurants), date, time and party size; the houses with restaurants to pick from; then the
 * availability check, which opens the time slots, asks which of the house's restaurants, or tells
 * there is no table.
 */
class BookATableViewModel(
    analytics: AnalyticsManager,
    private val houseManager: HouseManager,
    dispatcher: CoroutineDispatcher,
    @JvmField val apiService: SohoApiService,
    @Suppress("unused") private val stringResolver: StringResolver
) : BaseViewModel(analytics, dispatcher) {

    enum class AvailabilityStatus { SEARCH_FORM, SELECT_RESTAURANT, NO_AVAILABILITY }

    /** The part of the screen shown; animate: slide over from the previous state. */
    class ViewState(@JvmField val status: AvailabilityStatus, changed: Boolean, @JvmField val previous: ViewState?) {
        @JvmField
        val animate = changed
    }

    @JvmField
    val repository = RestaurantVenues(houseManager.zipRequestsUtil)
    @JvmField
    var venues: List<Venue> = emptyList()
    /** Venues without restaurants of their own, and the houses that have restaurants. */
    @JvmField
    val restaurantItems = h0_2<List<RestaurantItem>>()
    @JvmField
    val houseRestaurantItems = h0_2<List<RestaurantItem>>()

    @JvmField
    val viewState = h0_2(ViewState(AvailabilityStatus.SEARCH_FORM, false, null))
    @JvmField
    val loadingState = DefaultStateViewModel()
    @JvmField
    val venue = h0_2<Venue>()
    @JvmField
    val date = h0_2(Date())
    @JvmField
    val time = h0_2(at(Date(), 19, 0))
    @JvmField
    val partySize = h0_2(2)
    @JvmField
    val searchEnabled = h0_2(false)
    /** The house's restaurants to choose from, and the other ones to try when there is no table. */
    @JvmField
    val selectResults = h0_2<List<RestaurantItem>>()
    @JvmField
    val searchResults = h0_2<List<RestaurantItem>>()
    /** The booking to pick a time for, and whether it was chosen among the house's restaurants. */
    @JvmField
    val timeSlots = SingleLiveEvent<Pair<BookingDetails, Boolean>>()

    private var searchStarted = 0L

    init {
        viewModelScope.launch(coroutineContext) {
            @Suppress("UNCHECKED_CAST")
            val fetch = FetchRestaurantsCoroutine(this@BookATableViewModel, null) as suspend CoroutineScope.() -> Unit
            withContext(apiService.ioDispatcher, fetch)
            // The member's own house when it has restaurants, else the first house that has.
            val withRestaurants = venues.filter { it.restaurants.isNotEmpty() }
            val local = houseManager.userManager.getLocalHouse()
            if (venue.value == null) {
                setVenue((withRestaurants.find { it.id == local } ?: withRestaurants.firstOrNull())?.id)
            }
        }
    }

    fun setVenue(venueId: String?) {
        venue.value = venues.find { it.id == venueId }
        searchEnabled.value = venue.value != null
    }

    fun setDate(year: Int, month: Int, day: Int) {
        date.value = Calendar.getInstance().apply { set(year, month, day) }.time
    }

    fun setTime(hour: Int, minute: Int) {
        time.value = at(selectedDate(), hour, minute)
    }

    fun partySize(): Int = partySize.value ?: 2

    fun selectedDate(): Date = date.value ?: Date()

    /** The search form's check: a house with several restaurants asks which one first. */
    fun search() {
        val chosen = venue.value ?: return
        searchStarted = System.currentTimeMillis()
        val restaurants = chosen.restaurants
        if (restaurants.size > 1) {
            selectResults.value = restaurants.map(::item)
            viewState.value = ViewState(AvailabilityStatus.SELECT_RESTAURANT, true, viewState.value)
        } else {
            checkRestaurant((restaurants.firstOrNull() ?: chosen).id)
        }
    }

    fun checkRestaurant(restaurantId: String) {
        viewModelScope.launch(coroutineContext) { checkAvailabilityForHouse(restaurantId) }
    }

    /** Opens the time slots when the restaurant has free times, else offers the house's others. */
    internal fun showAvailability(availabilities: List<TableAvailabilities>, restaurant: Venue?) {
        val chosen = venue.value
        val place = restaurant ?: chosen
        val times = availabilities.flatMap { it.times.orEmpty() }
        if (times.isEmpty() || place == null) {
            searchResults.value = chosen?.restaurants.orEmpty().filter { it.id != place?.id }.map(::item)
            viewState.value = ViewState(AvailabilityStatus.NO_AVAILABILITY, true, viewState.value)
            return
        }
        val houseId = if (chosen != null && chosen.restaurants.isNotEmpty()) chosen.id else place.parentId ?: place.id
        val details = BookingDetails(
            houseId, place.id, place.name.orEmpty(), place.restaurant?.houseImageSet?.largePng.orEmpty(),
            place.timeZone ?: chosen?.timeZone, selectedDate(), time.value, partySize(), times,
            place.restaurant?.menus.orEmpty(), searchStarted
        )
        timeSlots.value = Pair(details, viewState.value?.status == AvailabilityStatus.SELECT_RESTAURANT)
    }

    private fun item(restaurant: Venue) = RestaurantItem(
        restaurant.id, restaurant.name.orEmpty(), restaurant.restaurant?.houseImageSet?.largePng.orEmpty(),
        restaurant.formatAddress(true), "", restaurant.restaurant?.restaurantUrl.orEmpty()
    )

    private fun at(day: Date, hour: Int, minute: Int): Date =
        Calendar.getInstance().apply {
            time = day
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }.time
}

/** The date as the server's filters take it, e.g. 2024-05-01. */
internal fun Date.toApiString(): String = formatApiDate(this)

/** The club's venues with their restaurants, read from the core server (blocking). */
class RestaurantVenues(private val gateway: CoreRequestGateway) {
    @Suppress("UNCHECKED_CAST")
    fun getVenues(): Result<State, List<Venue>> = gateway.fetchNow(GetVenues()) as Result<State, List<Venue>>
}
