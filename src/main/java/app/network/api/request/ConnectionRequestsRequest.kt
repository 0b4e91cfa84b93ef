/*
 * Builds a paged CoreApi call for mutual connection requests from the mutable page and pageSize
 * fields. setPage and setLimit only rewrite those fields, so new values reach the server on the
 * next buildCall. parseMeta turns the parsed response list back into paging Meta. Errors are
 * handed, together with this request, to ApiRequestHelper.toFailure.
 */
package app.network.api.request

import app.network.error.State
import com.weldalor.seven.network.core.api.CoreApi
import com.weldalor.seven.network.core.models.Meta
import com.weldalor.seven.network.core.models.MutualConnectionRequests
import com.squareup.moshi.Moshi
import moe.banana.jsonapi2.JsonBuffer
import retrofit2.Call

public class ConnectionRequestsRequest(private var page: Int?,
  public var pageSize: Int?) : MetaApiRequest<Any?> {
  override fun buildCall(api: CoreApi): Call<*> {
      // pageSize goes before page here, and the fixed string sender,receiver is the third
      // argument; null page or size values are passed through as they are.
      return (api as CoreApi).getConnectionRequests(pageSize, page, "sender,receiver")
  }

  override fun setPage(page: Int?) {
      this.page = page
  }

  override fun parseMeta(response: Any?): Meta? {
      val body = response as List<MutualConnectionRequests>
      val jsonAPIParserOptions = Moshi.Builder()
      val jsonAPIParser = jsonAPIParserOptions.build()
      // Each call builds a fresh Moshi instance and Meta adapter, which then decodes the buffered
      // meta of the first item.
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
