package app.onboarding.regions

import app.account.di.AccountInteractor
import app.core.request.CoreRequestGateway
import app.event.model.EventType
import app.filter.ui.LocationRecyclerChildItem
import app.filter.ui.LocationRecyclerParentItem
import app.membership.AccountPreferences
import app.preferences.housepreferences.ReadOnlyVenueList
import androidx.lifecycle.LiveData
import com.weldalor.seven.network.core.models.Venue
import app.storage.VenueProvider

/**
 * Arranges the club's houses for the house pickers: one row per region (the member's own region
 * first), its houses under it, and which of them are chosen.
 */
class HouseManager(
    val zipRequestsUtil: CoreRequestGateway,
    val userManager: AccountPreferences,
    val accountInteractor: AccountInteractor,
    @JvmField val venueProvider: VenueProvider
) {

    /**
     * Triple(chosen house ids, region rows with their houses, the chosen house rows). The chosen
     * ids are selectedIds, else the member's favourite houses; with selectLocalHouse the local
     * house is always among them.
     */
    fun organizeData(
        venues: ReadOnlyVenueList,
        selectLocalHouse: Boolean,
        selectedIds: List<String>? = null
    ): Triple<List<String>, List<LocationRecyclerParentItem>, List<LocationRecyclerChildItem>> {
        val localHouse = userManager.getLocalHouse()
        val chosen = (selectedIds ?: userManager.getFavouriteHouses()).toMutableList()
        if (selectLocalHouse && localHouse.isNotBlank() && localHouse !in chosen) chosen.add(localHouse)

        val localRegion = venues.findById(localHouse)?.region
        // Houses only: a house's restaurants are not houses to follow.
        val parents = venues.filterTopLevel()
            .filter { it.region != null && it.id != null }
            .groupBy { VenueRegion.valueOf(it.region!!) }
            .toList()
            .sortedWith(compareBy({ it.first.apiName != localRegion }, { it.first.ordinal }))
            .map { (region, houses) ->
                LocationRecyclerParentItem(
                    region.apiName,
                    region.apiName,
                    houses.sortedBy { it.name.orEmpty() }.map { house ->
                        LocationRecyclerChildItem(house.id, house.name.orEmpty(), region.apiName, house.id in chosen)
                    }
                )
            }
        return Triple(chosen, parents, parents.flatMap { it.childList }.filter { it.selected })
    }

    /** Whether the venue holds events of this kind. */
    fun hasEventType(venue: Venue?, eventType: EventType): Boolean =
        venue?.eventTypes?.contains(eventType.info.apiName) == true

    /** The member's home house, as the venue provider keeps it. */
    fun getHomeVenue(): LiveData<Venue> = venueProvider.getVenueLiveData()

    companion object {
        /**
         * The form Java callers use: bit 2 of mask leaves selectedIds at its default; the seven
         * flags after it select nothing here.
         */
        @JvmStatic
        fun organizeData(
            manager: HouseManager, venues: ReadOnlyVenueList, selectLocalHouse: Boolean, selectedIds: List<String>?,
            b4: Boolean, b5: Boolean, b6: Boolean, b7: Boolean, b8: Boolean, b9: Boolean, b10: Boolean, mask: Int
        ) = manager.organizeData(venues, selectLocalHouse, selectedIds.takeIf { mask and 4 == 0 })

        /** organizeData under the name the onboarding house step uses. */
        @JvmStatic
        fun getGroupedVenues(
            manager: HouseManager, venues: ReadOnlyVenueList, selectLocalHouse: Boolean, selectedIds: List<String>?,
            b4: Boolean, b5: Boolean, b6: Boolean, b7: Boolean, b8: Boolean, b9: Boolean, b10: Boolean, mask: Int
        ) = manager.organizeData(venues, selectLocalHouse, selectedIds.takeIf { mask and 4 == 0 })
    }
}
