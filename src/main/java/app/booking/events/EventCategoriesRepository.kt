/*
 * Starts fetching event categories on the IO dispatcher as soon as it is constructed, handing
 * itself to EventCategoryFetchContinuation. It exposes the categories field as LiveData for
 * observers.
 */
package app.booking.events

import androidx.lifecycle.LiveData
import d0.p.h0_2
import app.network.error.State
import app.ui.util.RequestBuilder
import com.weldalor.seven.network.core.models.EventCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class EventCategoriesRepository constructor(
    @JvmField val zipRequestsUtil: RequestBuilder
) : EventCategoryRepository {

    @JvmField val categories = h0_2<List<EventCategory>>()
    @JvmField val filterState = h0_2<State>()

    private val scopeJob = Job()

    init {
        CoroutineScope(Dispatchers.IO + scopeJob).launch {
            continueWith(EventCategoryFetchContinuation(this@EventCategoriesRepository))
        }
    }

    override fun observeCategories(): LiveData<List<EventCategory>> = categories

    /**
     * Cancelling the parent job stops the fetch started in init. A cancelled job can't start
     * children again, so this instance won't fetch again.
     */
    override fun cancel() {
        scopeJob.cancelChildren()
        scopeJob.cancel()
    }
}
