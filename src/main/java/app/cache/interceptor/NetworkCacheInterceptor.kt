/*
 * Rewrites the Cache-Control header of each network response based on connectivity and the
 * server's own header. The rebuilt response also carries the request returned by the inherited
 * cacheRequest.
 */
package app.cache.interceptor

import android.content.Context
import android.net.ConnectivityManager
import okhttp3.Interceptor
import okhttp3.Response

class NetworkCacheInterceptor(val context: Context) : BaseCacheInterceptor() {
  override fun intercept(chain: Interceptor.Chain): Response {
    val originRequest = chain.request()
    val originResponse = chain.proceed(originRequest)

    // This is null when the server sent no Cache-Control header, and the check below treats that
    // the same as no-store.
    val cacheControl = originResponse.header("Cache-Control")
    val systemService = context
        .getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
    val networkInfo = ((systemService).activeNetworkInfo)

    // Matching is by substring, so "private, max-age=600" takes the first branch. When offline, or
    // with a header such as "max-age=3600", the else branch runs.
    return if ((networkInfo != null) && networkInfo.isConnected && ((cacheControl == null) ||
            cacheControl.contains("no-store") || cacheControl.contains("must-revalidate") ||
            cacheControl.contains("no-cache") || cacheControl.contains("max-age=0") ||
            cacheControl.contains("private"))
    ) {
      originResponse.newBuilder()
          .header("Cache-Control", "public, only-if-cached")
          .request(cacheRequest(originRequest)) // get cache request
          .build()
    } else {
      originResponse.newBuilder()
          .header("Cache-Control", "max-age=0")
          .request(cacheRequest(originRequest)) // get cache request
          .build()
    }
  }
}
