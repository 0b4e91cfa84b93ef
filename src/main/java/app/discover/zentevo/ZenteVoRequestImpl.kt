/*
 * Fetches a slice of CMS templates through BrirelioService on the IO dispatcher. The take and skip
 * values are wrapped in a request binding that builds the Retrofit call.
 */
package app.discover.zentevo

import app.brirelio.di.BrirelioApiBinding
import app.brirelio.di.BrirelioService
import app.core.result.Result
import app.network.error.State
import com.weldalor.seven.network.brirelio.BrirelioApi
import com.weldalor.seven.network.brirelio.models.template.Template
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

/** The house notes (CMS templates), read from the CMS server. */
class ZenteVoRequestImpl(private val service: BrirelioService) : ZenteVoRepo {

    override suspend fun getTemplates(take: Int, skip: Int): Result<State, List<Template>> =
        withContext(Dispatchers.IO) { service.execute(TemplatesRequest(take, skip)) }

    /**
     * take and skip go unchanged to the API's getTemplates call, so take is the slice size and
     * skip its offset.
     */
    private class TemplatesRequest(val take: Int, val skip: Int) : BrirelioApiBinding<List<Template>> {
        override fun buildCall(api: BrirelioApi): Call<out List<Template>> = api.getTemplates(take, skip)
    }
}
