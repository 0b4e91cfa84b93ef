/*
 * Checks connectivity before the call goes out. With no connected network, it swaps in the request
 * from the inherited cacheRequest, marked FORCE_CACHE so OkHttp answers only from its cache. When
 * connected, the original request passes through unchanged.
 */
package app.cache.interceptor

import android.content.Context
import android.net.ConnectivityManager
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class OfflineCacheInterceptor(val context: Context) : BaseCacheInterceptor() {
  override fun intercept(chain: Interceptor.Chain): Response {
    val systemService = context
        .getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
    val networkInfo = ((systemService).activeNetworkInfo)

    val originRequest = chain.request()
    // A null activeNetworkInfo counts as offline.
    val offlineRequest = if ((networkInfo == null) || !networkInfo.isConnected) { // not connected network
      originRequest.run { // not connected network request
        cacheRequest(this).run { // get cache request
          newBuilder().cacheControl(CacheControl.FORCE_CACHE).build() // force request
        }
      }
    } else {
      originRequest
    }
    return chain.proceed(offlineRequest)
  }
}
