/*
 * Starts fetching venues on the IO dispatcher as soon as it is constructed, handing itself to
 * HouseVenuesFetchContinuation. It holds venues both as a list and keyed by name.
 */
package app.booking.events

import androidx.lifecycle.MutableLiveData
import d0.p.h0_2
import app.ui.util.RequestBuilder
import com.weldalor.seven.network.core.models.Venue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class VenuesRepository(
    @JvmField val zipRequestsUtil: RequestBuilder
): EventCategoryFilter {

    private val scopeJob = Job()
    @JvmField val venuesByName = h0_2<Map<String, Venue>>()
    @JvmField val venues = h0_2<List<Venue>>()

    init {
        MutableLiveData<List<Venue>>()
        CoroutineScope(Dispatchers.IO + scopeJob).launch {
            continueWith(HouseVenuesFetchContinuation(this@VenuesRepository))
        }
    }

}
