package app.booking.events

import androidx.lifecycle.MutableLiveData
import app.ui.util.RequestBuilder
import com.weldalor.seven.network.core.models.Venue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class VenuesRepository(
    private val zipRequestsUtil: RequestBuilder
): EventCategoryFilter {

    private val scopeJob = Job()
    private val venuesByName = MutableLiveData<Map<String, Venue>>()
    private val venues = MutableLiveData<List<Venue>>()

    init {
        MutableLiveData<List<Venue>>()
        // The venue fetch starts on construction, on the IO dispatcher, as a child of scopeJob.
        CoroutineScope(Dispatchers.IO + scopeJob).launch {
            continueWith(HouseVenuesFetchContinuation(this@VenuesRepository))
        }
    }

}
