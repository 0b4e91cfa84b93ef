/*
 * Sends a PATCH-style venues call in which each id becomes a ResourceIdentifier of type venues, in
 * list order, passed as an array.
 */
package app.network.api.request

import com.weldalor.seven.network.core.api.CoreApi
import moe.banana.jsonapi2.ResourceIdentifier
import retrofit2.Call

public class PatchVenuesRequest(public val venuesIds: List<String>) : ApiRequest<Any?> {
    override fun buildCall(api: CoreApi): Call<*> {
        return (api as CoreApi).patchVenues((venuesIds.map { ResourceIdentifier("venues", it) }.toTypedArray()))
    }


}
