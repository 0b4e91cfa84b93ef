/*
 * Builds the rows for the guest list index screen, publishes them through guestLists and reports
 * Loading and Idle state. loadGuestLists fetches venues and guest lists at the same time. It stops
 * quietly if either request fails. Otherwise it turns each guest list into a Guest row with its
 * venue image, its address and the invite status its guests share.
 */
package app.guests.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.StateViewModel
import app.base2.UiState
import app.core.result.Result
import app.guests.GuestListRepository
import app.guests.InvitationStatus
import app.membership.AccountPreferences
import app.preferences.housepreferences.HousePreferencesRepository
import com.weldalor.seven.network.core.models.GuestList
import com.weldalor.seven.network.core.models.Venue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class GuestListIndexViewModel(
    analyticsManager: AnalyticsManager,
    private val guestListRepository: GuestListRepository,
    private val venueRepo: HousePreferencesRepository,
    @JvmField val userManager: AccountPreferences,
    dispatcher: CoroutineDispatcher
) : BaseViewModel(analyticsManager, dispatcher), StateViewModel by DefaultStateViewModel() {

    /**
     * Each posted list starts with Header. Section and the Guest rows follow only when at least
     * one guest list exists.
     */
    val guestLists = MutableLiveData<List<GuestListItem>>()

    fun loadGuestLists() {
        viewModelScope.launch(coroutineContext) {
            setState(UiState.Loading)
            // awaitAll returns results in argument order, so the casts below read venues from
            // index 0 and guest lists from index 1.
            val response = awaitAll(
                async { fetchVenues() },
                async { fetchGuestLists() }
            )

            // If any result is not a Value, the load stops: state goes back to Idle and guestLists
            // keeps its previous value.
            val errorResult = response.firstOrNull { it !is Result.Value<*> }

            if (errorResult != null) {
                setState(UiState.Idle)
                return@launch
            }

            val venues = (response[0] as Result.Value<List<Venue>>).value
            val guestListValue = (response[1] as Result.Value<List<GuestList>>).value

            val items = mutableListOf<GuestListItem>()
            items.add(GuestListItem.Header)

            if (guestListValue.isNotEmpty()) {
                val comparator = GuestListDateComparator(guestListValue)
                // also runs before let, so Section is added ahead of the mapped rows, and items
                // reads Header, Section, then the guests in comparator order.
                guestListValue.sortedWith(comparator)
                    .map {
                        // A status is shown only when every invite of the list shares it
                        val invitationStatus = if (it.invites.all { guest ->
                                guest.status == it.invites.firstOrNull()?.status
                            }) {
                            // Invites [accepted, accepted] give "accepted", while [accepted,
                            // declined] give "". An empty invite list passes all() but has no
                            // first status, so it also gives "".
                            it.invites.firstOrNull()?.status.orEmpty()
                        } else {
                            ""
                        }
                        // The status text is matched against enum names ignoring case. No enum
                        // name can be empty, so mixed or missing statuses give null.
                        val status = InvitationStatus.values()
                            .firstOrNull { status ->
                                status.name.equals(
                                    invitationStatus,
                                    true
                                )
                            }

                        // This is null when no fetched venue has this list's venue id, and then
                        // image is null too.
                        val house =
                            venues.firstOrNull { venue -> venue.id == it.venue.id }
                                ?.let { venue -> venue.house.get(venue.document) }
                        val image = house?.houseImageSet?.mediumPng
                        // Address lines "1 Main St" and "Town" become "1 Main St, Town". A null or
                        // empty list gives null.
                        val venueAddress =
                            it.venue.venueAddress.lines?.takeIf { lines -> lines.isNotEmpty() }
                                ?.joinToString(
                                    ", "
                                )
                        GuestListItem.Guest(
                            id = it.id,
                            name = it.name,
                            houseName = it.venue.name,
                            houseAddress = venueAddress,
                            date = it.date,
                            imageSet = image,
                            status = status
                        )
                    }
                    .toList()
                    .also { items.add(GuestListItem.Section) }
                    .let { items.addAll(it) }
            }

            guestLists.postValue(items)
            setState(UiState.Idle)
        }
    }

    private suspend fun fetchVenues() = venueRepo.fetchVenues()
    private suspend fun fetchGuestLists() = guestListRepository.getGuestLists()
}
