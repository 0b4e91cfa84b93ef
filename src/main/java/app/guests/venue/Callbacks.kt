package app.guests.venue

import com.weldalor.seven.network.core.models.Venue

/** A screen that a house picker tells which house was chosen. */
interface Callbacks {
    fun onVenueSelected(venue: Venue)
}
