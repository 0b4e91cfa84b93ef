/*
 * Builds a CoreApi call for perks from an optional filter and sort and from the page fields.
 * setPage and setLimit change those fields, so the next buildCall uses the new values. parseMeta
 * recovers paging Meta from the first parsed perk. Failures are mapped by
 * ApiRequestHelper.toFailure with this request.
 */
package app.network.api.request

import app.network.error.State
import com.weldalor.seven.network.core.api.CoreApi
import com.weldalor.seven.network.core.models.Meta
import com.weldalor.seven.network.core.models.Perk
import com.squareup.moshi.Moshi
import moe.banana.jsonapi2.JsonBuffer
import retrofit2.Call

/**
 * Default values are no filter, no sort, no page and a pageSize of 9; only page and pageSize can
 * change after construction.
 */
public class PerksRequest(
    public val filter: String? = null,
    public val sort: String? = null,
    private var page: Int? = null,
    public var pageSize: Int? = 9
) : MetaApiRequest<Any?> {

    override fun buildCall(api: CoreApi): Call<*> {
        // Unlike the connection requests, page comes before pageSize here, and null filter, sort
        // or page values go through unchanged.
        return (api as CoreApi).getPerks(page, pageSize, filter, sort)
    }

    override fun setPage(page: Int?) {
        this.page = page
    }

    override fun parseMeta(response: Any?): Meta? {
    val body = response as List<Perk>
    val jsonAPIParserOptions = Moshi.Builder()
    val jsonAPIParser = jsonAPIParserOptions.build()
    // A new Moshi adapter is built on every parse; it decodes the JsonBuffer held as the first
    // perk's meta.
    val metaAdapter = jsonAPIParser.adapter(Meta::class.java)
    // The meta is read from the document of the first item, if any
    val meta =
      if (body.isNotEmpty() && body[0].document.meta != null) {
          (body[0].document.meta as JsonBuffer<Meta>).get(metaAdapter)
      }  else {
          null
      }
      return meta
    }

    override fun setLimit(limit: Int?) {
        this.pageSize = limit
    }

    override fun mapError(statusCode: Int, message: String): State.Failure {
        return ApiRequestHelper.toFailure(this, statusCode, message)
    }
}
