package app.filter.city

import app.filter.model.Filter
import app.filter.model.FilterItem
import app.filter.model.SectionItem
import app.onboarding.regions.VenueRegion
import kotlinx.coroutines.flow.FlowCollector

class CityFilterVenuesFlow(private val repository: CityFilterRepositoryImpl) {

    suspend fun collect(collector: FlowCollector<List<SectionItem>>) {
        val venues = repository.venueRepo.venueList.filterTopLevel()
        // Maps each city to its region. A city listed by several venues keeps the region of the
        // last one, and the sorted map puts cities in A–Z order.
        val data = venues
            .map {
                it.city to it.region
            }
            .toMap()
            .toSortedMap()

        // An unknown region string makes valueOf throw, so one bad venue aborts the whole emit.
        val cities = venues.map { VenueRegion.valueOf(it.region) }
        // Cities grouped by region, skipping blank city names
        val organizedList = cities.toSet().associateWith { region ->
            data.filter { it.key.isNotEmpty() && it.value == region.apiName }
        }.toSortedMap()

        val result = mutableListOf<SectionItem>()
        result.addAll(
            organizedList.entries
                .sortedWith(VenueEntryComparator())
                .map {
                    // Cities keep the A–Z order of the sorted map. A region whose cities are all
                    // blank still gets a section with no items.
                    SectionItem(
                        key = it.key.apiName,
                        labelRes = it.key.labelRes,
                        items = it.value.map { city ->
                            val item = FilterItem(
                                Filter(
                                    id = city.key,
                                    label = city.key
                                ),
                                isEnabled = true,
                                tag = it.key.apiName
                            )
                            item
                        },
                        isMyCommunity = false
                    )
                }
        )
        collector.emit(result)
    }
}
