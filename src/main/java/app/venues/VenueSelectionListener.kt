package app.venues

import com.weldalor.seven.network.core.models.Venue

/** Told which venue (a house or a restaurant) the member picked. */
interface VenueSelectionListener {
    fun onVenueSelected(venue: Venue)
}
