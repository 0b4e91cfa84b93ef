/*
 * Builds a CoreApi call for profile availability statuses using page and size fields that can be
 * changed. setPage and setLimit change those fields, and buildCall fills in defaults for any
 * nulls. parseMeta casts the response and delegates to extractMeta, which decodes Meta from the
 * first status. Errors are passed to ApiRequestHelper.toFailure.
 */
package app.network.api.request

import app.network.error.State
import com.weldalor.seven.network.core.api.CoreApi
import com.weldalor.seven.network.core.models.Meta
import com.weldalor.seven.network.core.models.ProfileAvailabilityStatus
import com.squareup.moshi.Moshi
import moe.banana.jsonapi2.JsonBuffer
import retrofit2.Call

public class ProfileAvailabilityStatusesRequest(private var page: Int?,
  public var pageSize: Int?) : MetaApiRequest<Any?> {
  override fun buildCall(api: CoreApi): Call<*> {
      // Defaults apply only to the call, not to the fields. With both fields null, the call gets
      // pageSize 10 and page 1 in that order, and the fields stay null.
      return (api as CoreApi).getProfileAvailabilityStatuses((pageSize ?: 10), (page ?: 1))
  }

  override fun setPage(page: Int?) {
      this.page = page
  }

  override fun parseMeta(response: Any?): Meta? {
      // The cast checks only that the response is a List; element types are checked when
      // extractMeta reads the first item.
      return extractMeta((response as List<ProfileAvailabilityStatus>))
  }

  override fun setLimit(limit: Int?) {
      this.pageSize = limit
  }

  override fun mapError(statusCode: Int, message: String): State.Failure {
      return ApiRequestHelper.toFailure(this, statusCode, message)
  }

  /**
   * This helper is public and builds its own Moshi adapter on each call. It returns null for an
   * empty list.
   */
  fun extractMeta(response: List<ProfileAvailabilityStatus>): Meta? {
      val jsonAPIParserOptions = Moshi.Builder()
      val jsonAPIParser = jsonAPIParserOptions.build()
      val metaAdapter = jsonAPIParser.adapter(Meta::class.java)
      // The meta is read from the document of the first item, if any
      return if (response.isNotEmpty() && response[0].document.meta != null) {
          ((response.get(0).document.meta as JsonBuffer<Meta>).get(metaAdapter))
      }  else {
          null
      }
  }
}
