/*
 * Builds the city filter list. Top-level venues are reduced to distinct city names, and the cities
 * are grouped under their region. Each region becomes one SectionItem listing its cities
 * alphabetically, with each city name used as both filter id and label. The sections are ordered
 * by VenueEntryComparator, and the list is emitted once.
 */
package app.filter.city

import app.filter.model.Filter
import app.filter.model.FilterItem
import app.filter.model.SectionItem
import app.onboarding.regions.VenueRegion
import kotlinx.coroutines.flow.FlowCollector

class CityFilterVenuesFlow(private val repository: CityFilterRepositoryImpl) {

    suspend fun collect(collector: FlowCollector<List<SectionItem>>) {
        val venues = repository.venueRepo.venues.filterTopLevel()
        // Keys are city names, so two venues in the same city collapse into one entry and the last
        // venue's region wins. A null city becomes an empty key, which the grouping below drops.
        val data = venues
            .map {
                it.city.orEmpty() to it.region
            }
            .toMap()
            .toSortedMap()

        // Every venue needs a non-null region that names a VenueRegion constant. Otherwise `!!` or
        // `valueOf` throws, and nothing is emitted.
        val cities = venues.map { VenueRegion.valueOf(it.region!!) }
        // Cities grouped by region, skipping blank city names
        val organizedList = cities.toSet().associateWith { region ->
            data.filter { !it.key.isNullOrEmpty() && it.value == region.apiName }
        }.toSortedMap()

        val result = mutableListOf<SectionItem>()
        result.addAll(
            organizedList.entries
                .sortedWith(VenueEntryComparator<Any>())
                .map {
                    SectionItem(
                        it.key.apiName,
                        it.key.labelRes,
                        it.value.map { city ->
                            val item = FilterItem(
                                Filter(
                                    city.key,
                                    city.key
                                ),
                                false,
                                true,
                                it.key.apiName,
                                false
                            )
                            item
                        },
                        false
                    )
                }
        )
        collector.emit(result)
    }
}
