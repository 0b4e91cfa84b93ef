/*
 * Produces a configured but unbuilt OkHttpClient.Builder, which BrirelioApiProvider turns into the
 * client behind the Retrofit API. Each get() resolves all seven collaborators from their providers
 * and wires them in. A logging interceptor and an offline-cache interceptor run at application
 * level. A header interceptor and a cache-request interceptor run at network level. A disk cache
 * and a token authenticator complete the setup.
 */
package app.brirelio.di;

import app.auth.AccessTokenAuthenticator;
import app.auth.HeaderInterceptor;
import app.cache.interceptor.NetworkCacheInterceptor;
import app.cache.interceptor.OfflineCacheInterceptor;
import app.network.userheader.UserHeaderInterceptor;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientBuilderProvider implements Provider {

    public final BrirelioModule module;

    public final Provider<HeaderInterceptor> headerInterceptor;
    public final Provider<AccessTokenAuthenticator> accessTokenAuthenticator;
    public final Provider<UserHeaderInterceptor> mockHeaderInterceptor;
    public final Provider<HttpLoggingInterceptor> crashReportLoggingInterceptor;
    public final Provider<Cache> cache;
    public final Provider<NetworkCacheInterceptor> cacheRequestInterceptor;
    public final Provider<OfflineCacheInterceptor> cacheResponseInterceptor;

    public OkHttpClientBuilderProvider(
            BrirelioModule module,
            Provider<HeaderInterceptor> headerInterceptor,
            Provider<AccessTokenAuthenticator> accessTokenAuthenticator,
            Provider<UserHeaderInterceptor> mockHeaderInterceptor,
            Provider<HttpLoggingInterceptor> crashReportLoggingInterceptor,
            Provider<Cache> cache,
            Provider<NetworkCacheInterceptor> cacheRequestInterceptor,
            Provider<OfflineCacheInterceptor> cacheResponseInterceptor) {
        this.module = module;
        this.headerInterceptor = headerInterceptor;
        this.accessTokenAuthenticator = accessTokenAuthenticator;
        this.mockHeaderInterceptor = mockHeaderInterceptor;
        this.crashReportLoggingInterceptor = crashReportLoggingInterceptor;
        this.cache = cache;
        this.cacheRequestInterceptor = cacheRequestInterceptor;
        this.cacheResponseInterceptor = cacheResponseInterceptor;
    }

    /**
     * Raw Provider, so get() returns Object and callers must cast it to OkHttpClient.Builder. A
     * new builder is created on every call.
     */
    @Override
    public Object get() {
        HeaderInterceptor headerInterceptor = this.headerInterceptor.get();
        AccessTokenAuthenticator accessTokenAuthenticator = this.accessTokenAuthenticator.get();
        UserHeaderInterceptor mockHeaderInterceptor = this.mockHeaderInterceptor.get();
        HttpLoggingInterceptor crashReportLoggingInterceptor = this.crashReportLoggingInterceptor.get();
        Cache cache = this.cache.get();
        NetworkCacheInterceptor cacheRequestInterceptor = this.cacheRequestInterceptor.get();
        OfflineCacheInterceptor cacheResponseInterceptor = this.cacheResponseInterceptor.get();

        // In OkHttp, application interceptors run in the order added, around the cache, and see
        // each call once. Network interceptors run only when a request actually goes to the
        // network, never for a response served from the cache. So crashReportLoggingInterceptor
        // sees the request before OfflineCacheInterceptor changes it. It also misses headers added
        // later by HeaderInterceptor. The authenticator is called when a response comes back 401,
        // so it can supply new credentials and OkHttp retries the request.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(crashReportLoggingInterceptor)
                .authenticator(accessTokenAuthenticator)
                .addNetworkInterceptor(headerInterceptor)
                .cache(cache)
                .addNetworkInterceptor(cacheRequestInterceptor)
                .addInterceptor(cacheResponseInterceptor);
        // The mock header interceptor is resolved but not added to the client here.
        return builder;
    }
}
