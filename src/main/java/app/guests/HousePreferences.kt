package app.guests

import com.weldalor.seven.network.core.models.Venue

/** What the tabbed house picker offers. */
object HousePreferences {
    /** The open venues by tab: houses (with co-working houses and studios) and restaurants. */
    data class HousePreferencesState(
        @JvmField val houses: List<Venue>?,
        @JvmField val restaurants: List<Venue>?
    )
}
