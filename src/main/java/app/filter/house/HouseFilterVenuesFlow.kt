/*
 * Builds the house filter from top-level venues. HOUSE venues are grouped into one section per
 * region, CWH venues form a trailing section, and a favourites section goes in front of them all.
 * Within each section, venues are sorted by name with VenueNameSortComparator. Each listed venue
 * is passed to the interactor's `trackVenue` as it becomes a FilterItem. A venue that is the
 * user's local house or one of their favourite houses appears twice: once under favourites and
 * once in its own section. The list is emitted once; if there are no HOUSE or CWH venues, an empty
 * list is emitted and the user manager is never queried.
 */
package app.filter.house

import app.filter.model.Filter
import app.filter.model.FilterItem
import app.filter.model.SectionItem
import app.onboarding.regions.VenueRegion
import com.weldalor.seven.R
import com.weldalor.seven.network.core.models.Venue
import kotlinx.coroutines.flow.FlowCollector
import unnamed.VenueNameSortComparator

class HouseFilterVenuesFlow(private val repository: HouseFilterRepositoryImpl) {

    suspend fun collect(collector: FlowCollector<List<SectionItem>>) {
        val topLevelVenues = repository.venueRepo.venues.filterTopLevel()

        val houseVenues = topLevelVenues.filter { it.venueType == "HOUSE" }

        // Distinct regions keep the order in which they first occur among the venues. Each region
        // string must name a VenueRegion constant.
        val houseRegions = houseVenues.map { VenueRegion.valueOf(it.region!!) }.toSet().toList()
        val sortedHouseVenuesByRegion = mutableListOf<Pair<VenueRegion, List<Venue>>>()
        sortedHouseVenuesByRegion.addAll(
            houseRegions.map {
                val filteredVenues = houseVenues.filter { houseVenue ->
                    houseVenue.region == it.apiName
                }
                val sortedVenues = filteredVenues.sortedWith(
                    VenueNameSortComparator<Venue>(0)
                )
                it to sortedVenues
            }
        )
        val cwhVenues = topLevelVenues.filter { it.venueType == "CWH" }
            .sortedWith(
                VenueNameSortComparator<Venue>(1)
            )
            .takeIf { it.isNotEmpty() }

        cwhVenues?.let {
            sortedHouseVenuesByRegion.add(
                VenueRegion.CWH to cwhVenues
            )
        }

        val mappedItems = if (sortedHouseVenuesByRegion.isEmpty()) emptyList<SectionItem>()
        else {
            val membersIds = repository.userManager.getFavouriteHouses()
            val homeVenueId = repository.userManager.localHouse
            val fullResult = mutableListOf<SectionItem>()
            val favouriteItems = mutableListOf<FilterItem>()

            fullResult.addAll(
                sortedHouseVenuesByRegion.mapNotNull {
                    val processedItems = it.second.mapNotNull { venue ->
                        // The home venue and favourite venues also go into the favourites section
                        val isFavourite = venue.id == homeVenueId || membersIds.contains(venue.id)
                        repository.interactor.trackVenue(venue)

                        val filterItem = FilterItem(
                            Filter(
                                venue.id,
                                venue.name
                            ),
                            false,
                            true,
                            it.first.apiName,
                            false
                        )
                        // The copy carries the section id "favourites" instead of the region. For
                        // example, a favourite A in region X gives favourites [A] and X [A, ...].
                        if (isFavourite) {
                            favouriteItems.add(
                                FilterItem(
                                    Filter(
                                        venue.id,
                                        venue.name
                                    ),
                                    false,
                                    true,
                                    "favourites",
                                    false
                                )
                            )
                        }
                        filterItem
                    }
                    SectionItem(
                        it.first.apiName,
                        it.first.labelRes,
                        processedItems,
                        false
                    ).takeIf { processedItems.isNotEmpty() }
                }
            )

            // The favourites section comes first and is added only when it is non-empty. Its last
            // flag is true, where the region sections pass false.
            mutableListOf<SectionItem>().apply {
                addAll(
                    favouriteItems.takeIf { it.isNotEmpty() }?.let {
                        listOf(
                            SectionItem(
                                "favourites",
                                R.string.connect_filter_favourite_houses,
                                favouriteItems,
                                true
                            )
                        )
                    } ?: emptyList()
                )
                addAll(fullResult)
            }
        }
        collector.emit(mappedItems)
    }
}
