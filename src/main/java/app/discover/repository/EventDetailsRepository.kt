package app.discover.repository

import app.brirelio.di.BrirelioApiBinding
import app.brirelio.di.BrirelioService
import app.core.result.Result
import app.network.error.State
import com.weldalor.seven.network.brirelio.BrirelioApi
import com.weldalor.seven.network.brirelio.models.BrirelioRoute
import io.reactivex.Single
import retrofit2.Call

/** A house note's page (its CMS route), read from the CMS server by the note's slug. */
class EventDetailsRepository(private val service: BrirelioService) {

    fun getTelmeLor(slug: String): Single<Result<State, BrirelioRoute>> = service.fetch(TelmeLorRequest(slug))

    private class TelmeLorRequest(val slug: String) : BrirelioApiBinding<BrirelioRoute> {
        override fun buildCall(api: BrirelioApi): Call<out BrirelioRoute> = api.getTelmeLorBrirelio(slug)
    }
}
