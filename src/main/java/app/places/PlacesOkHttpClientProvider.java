/*
 * Builds the OkHttpClient used for places requests. On each get() it fetches the key, the logging
 * interceptor, the cache and both cache interceptors from their providers, so every call yields a
 * new client. Application interceptors run in the order added: the key interceptor first, then
 * logging, then the offline cache interceptor, so each later one sees the URL already carrying the
 * key. The network cache interceptor runs only when a request actually goes to the server, not
 * when the cache answers it.
 */
package app.places;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.cache.interceptor.NetworkCacheInterceptor;
import app.cache.interceptor.OfflineCacheInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class PlacesOkHttpClientProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Cache> cache;
    public final javax.inject.Provider<NetworkCacheInterceptor> cacheRequestInterceptor;
    public final javax.inject.Provider<OfflineCacheInterceptor> cacheResponseInterceptor;
    public final javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptor;
    public final PlacesModule module;
    public final javax.inject.Provider<String> apiKey;

    public PlacesOkHttpClientProvider(PlacesModule placesModule, javax.inject.Provider<String> apiKeyProvider, javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider, javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<NetworkCacheInterceptor> cacheRequestInterceptorProvider, javax.inject.Provider<OfflineCacheInterceptor> cacheResponseInterceptorProvider) {
        module = placesModule;
        apiKey = apiKeyProvider;
        loggingInterceptor = loggingInterceptorProvider;
        cache = cacheProvider;
        cacheRequestInterceptor = cacheRequestInterceptorProvider;
        cacheResponseInterceptor = cacheResponseInterceptorProvider;
    }

    @Override
    public Object get() {
        PlacesModule placesModule = module;
        String key = apiKey.get();
        HttpLoggingInterceptor httpLoggingInterceptor = loggingInterceptor.get();
        Cache httpCache = cache.get();
        NetworkCacheInterceptor networkCacheInterceptor = cacheRequestInterceptor.get();
        OfflineCacheInterceptor offlineCacheInterceptor = cacheResponseInterceptor.get();
        Objects.requireNonNull(placesModule);
        // The cache is not null-checked here; OkHttp takes a null cache to mean no caching.
        Intrinsics.checkNotNullParameter(key, "apiKey");
        Intrinsics.checkNotNullParameter(httpLoggingInterceptor, "crashReportLoggingInterceptor");
        Intrinsics.checkNotNullParameter(networkCacheInterceptor, "cacheRequestInterceptor");
        Intrinsics.checkNotNullParameter(offlineCacheInterceptor, "cacheResponseInterceptor");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Requests served from the cache still pass through all three application interceptors,
        // because OkHttp consults the cache after them.
        OkHttpClient okHttpClient = builder.addInterceptor(new ApiKeyInterceptor(key)).addInterceptor(httpLoggingInterceptor).cache(httpCache).addNetworkInterceptor(networkCacheInterceptor).addInterceptor(offlineCacheInterceptor).build();
        Objects.requireNonNull(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return okHttpClient;
    }

}
