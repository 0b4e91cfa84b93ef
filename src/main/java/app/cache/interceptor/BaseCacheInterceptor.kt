package app.cache.interceptor

import okhttp3.Interceptor
import okhttp3.Request

/**
 * Base of the cache interceptors. Responses are stored and looked up under [cacheRequest], the
 * request without its Authorization header, so a refreshed access token still finds the entries
 * cached under the previous one.
 */
abstract class BaseCacheInterceptor : Interceptor {

    fun cacheRequest(request: Request): Request =
        request.newBuilder().removeHeader("Authorization").build()
}
