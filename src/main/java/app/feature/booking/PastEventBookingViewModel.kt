package app.feature.booking

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.membership.AccountPreferences
import app.preferences.housepreferences.HousePreferencesRepository
import app.preferences.housepreferences.ReadOnlyVenueList
import app.ui.util.StringResolver
import com.weldalor.seven.network.core.models.Venue

/**
 * The thank-you screen of a past event booking (PastEventBookingDetailActivity): the screen puts
 * what it shows in [thankYouContent] from the booking, its venue and the member's first name.
 */
class PastEventBookingViewModel(
    venueRepo: HousePreferencesRepository,
    val stringProvider: StringResolver,
    val user: AccountPreferences,
    analyticsManager: AnalyticsManager
) : BaseViewModel(analyticsManager, null, 2) {

    val connectionDataSource = VenueSource(venueRepo)

    val thankYouContent = MutableLiveData<ThankYouContent>()

    data class ThankYouContent(
        val imageUrl: String,
        val header: String,
        val body: String,
        val date: String,
        val venueName: String
    )

    /** The club's venues as last synced. */
    class VenueSource(private val venueRepo: HousePreferencesRepository) {
        fun venues(): Venues = Venues(venueRepo.venues)
    }

    class Venues(private val list: ReadOnlyVenueList) {
        fun getVenue(id: String?): Venue? = list.findById(id)
    }
}
