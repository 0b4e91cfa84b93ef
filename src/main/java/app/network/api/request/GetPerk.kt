/*
 * An ApiRequest that builds the CoreApi call reading a single perk for the id it was constructed
 * with.
 */
package app.network.api.request

import com.weldalor.seven.network.core.api.CoreApi
import com.weldalor.seven.network.core.models.Perk
import retrofit2.Call

/** Reads one perk by id. */
class GetPerk(private val perkId: String) : ApiRequest<Perk> {
    override fun buildCall(api: CoreApi): Call<Perk> = api.getPerk(perkId)
}
