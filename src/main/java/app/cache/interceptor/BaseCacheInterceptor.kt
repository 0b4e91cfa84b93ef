package app.cache.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Base of the cache interceptors. Responses are stored and looked up under [cacheRequest], the
 * request without its Authorization header, so a refreshed access token still finds the entries
 * cached under the previous one.
 */
abstract class BaseCacheInterceptor : Interceptor {

    fun cacheRequest(request: Request): Request =
        request.newBuilder().removeHeader("Authorization").build()

    companion object {
        /** A shared instance for callers that need only [cacheRequest]; as an interceptor it passes requests on unchanged. */
        @JvmField
        val INSTANCE: BaseCacheInterceptor = object : BaseCacheInterceptor() {
            override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
        }
    }
}
