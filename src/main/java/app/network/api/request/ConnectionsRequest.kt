/*
 * Builds a paged CoreApi call for mutual connections, with the same flow as the connection
 * requests file. buildCall reads page and pageSize, and setPage and setLimit change those fields
 * before the next call. parseMeta returns Meta decoded from the first parsed item. Errors go, with
 * this request, to ApiRequestHelper.toFailure.
 */
package app.network.api.request

import app.network.error.State
import com.weldalor.seven.network.core.api.CoreApi
import com.weldalor.seven.network.core.models.Meta
import com.weldalor.seven.network.core.models.MutualConnections
import com.squareup.moshi.Moshi
import moe.banana.jsonapi2.JsonBuffer
import retrofit2.Call

public class ConnectionsRequest(private var page: Int?,
  public var pageSize: Int?) : MetaApiRequest<Any?> {
  override fun buildCall(api: CoreApi): Call<*> {
      // The argument order is pageSize, then page, then the fixed sender,receiver string; nulls
      // are not replaced.
      return (api as CoreApi).getConnections(pageSize, page, "sender,receiver")
  }

  override fun setPage(page: Int?) {
      this.page = page
  }

  override fun parseMeta(response: Any?): Meta? {
      // This cast only checks that the response is a List, because element types are erased at
      // runtime.
      val body = response as List<MutualConnections>
      val jsonAPIParserOptions = Moshi.Builder()
      val jsonAPIParser = jsonAPIParserOptions.build()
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
