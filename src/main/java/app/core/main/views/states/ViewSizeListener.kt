package app.core.main.views.states

import com.weldalor.seven.network.core.models.Venue

/** The browse-houses screen as its list reaches it: a house tapped, a house's image to show behind the list. */
interface ViewSizeListener {
    fun onVenueClicked(venue: Venue, position: Int)

    fun showBackgroundImage(imageUrl: String)

    /** A house without an image clears the background. */
    fun loadImage(imageUrl: String?) = showBackgroundImage(imageUrl ?: "")
}
