package app.preferences.housepreferences

import app.onboarding.regions.VenueRegion
import app.onboarding.regions.VenueType
import com.weldalor.seven.network.core.models.Venue
import unnamed.VenueNameAscComparator

class ReadOnlyVenueList(val list: List<Venue>) : List<Venue> by list {

    fun findById(id: String?): Venue? {
        return list.find { it.id == id }
    }

    /**
     * Keeps the top level venues of type CWH, HOUSE or STUDIO
     */
    fun filterTopLevel(): ReadOnlyVenueList {
        // A venue is kept only if it is top level and its venueType is exactly one of these
        // strings.
        return ReadOnlyVenueList(list.filterTo(mutableListOf()) { venue ->
            when {
                venue.isTopLevel -> when (venue.venueType) {
                    "CWH", "HOUSE", "STUDIO" -> true
                    else -> false
                }
                else -> false
            }
        })
    }

    /**
     * Groups the venues by [VenueRegion], with the regions sorted by [VenueRegionComparator]
     * @param localVenue venue the regions are sorted against
     * @param shouldShowCWH adds the CWH group
     * @param shouldShowStudios also includes studio venues
     * @param shouldShowRestaurant also includes restaurant venues
     * @return regions as key and their venues as values
     */
    fun groupVenues(
        localVenue: Venue,
        shouldShowCWH: Boolean,
        shouldShowStudios: Boolean = false,
        shouldShowRestaurant: Boolean = false
    ): MutableList<Pair<VenueRegion, List<Venue>>> {

        val venueTypesToShow = mutableListOf(VenueType.HOUSE)
        if (shouldShowStudios) venueTypesToShow.add(VenueType.STUDIO)
        if (shouldShowRestaurant) venueTypesToShow.add(VenueType.RESTAURANT)

        val venues = this
            .filter { venue -> venueTypesToShow.map { it.name }.toTypedArray().contains(venue.venueType) }

        val cwhVenues = when {
            shouldShowCWH -> {
                // CWH venues come from the whole list, not from the type-filtered venues, and are
                // not split by region.
                this.filter {
                    it.venueType == "CWH"
                }.sortedWith(VenueNameAscComparator<Venue>(0))
            }
            else -> null
        }

        return venues
            .map { VenueRegion.valueOf(it.region!!) }
            .distinct()
            .sortedWith(VenueRegionComparator<VenueRegion>(localVenue))
            .map { region ->
                Pair(
                    region,
                    venues
                        .filter { it.region == region.apiName }
                        .sortedWith(VenueNameAscComparator<Venue>(1))
                )
            }
            .toMutableList().apply {
                // The CWH group goes after all sorted regions and is left out when it has no
                // venues.
                if (shouldShowCWH && !cwhVenues.isNullOrEmpty()) {
                    this.add(
                        Pair(
                            VenueRegion.CWH,
                            cwhVenues
                        )
                    )
                }
            }
    }
}
