package app.places;

import j.w.c.j_2;

import java.util.Objects;

import app.cache.interceptor.NetworkCacheInterceptor;
import app.cache.interceptor.OfflineCacheInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the HTTP client for Places calls, with the API key, logging and the shared cache.
 */
public final class PlacesOkHttpClientProvider implements k0.a.a {
    public final k0.a.a<Cache> cache;
    public final k0.a.a<NetworkCacheInterceptor> cacheRequestInterceptor;
    public final k0.a.a<OfflineCacheInterceptor> cacheResponseInterceptor;
    public final k0.a.a<HttpLoggingInterceptor> loggingInterceptor;
    public final PlacesModule module;
    public final k0.a.a<String> apiKey;

    public PlacesOkHttpClientProvider(PlacesModule placesModule, k0.a.a<String> apiKeyProvider, k0.a.a<HttpLoggingInterceptor> loggingInterceptorProvider, k0.a.a<Cache> cacheProvider, k0.a.a<NetworkCacheInterceptor> cacheRequestInterceptorProvider, k0.a.a<OfflineCacheInterceptor> cacheResponseInterceptorProvider) {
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
        j_2.e(key, "apiKey");
        j_2.e(httpLoggingInterceptor, "crashReportLoggingInterceptor");
        j_2.e(networkCacheInterceptor, "cacheRequestInterceptor");
        j_2.e(offlineCacheInterceptor, "cacheResponseInterceptor");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        j_2.e(builder, "builder");
        // Application interceptors run in the order added, so the key is already on the URL when
        // logging, the cache and the offline interceptor see it. Cache entries are keyed by that
        // URL. The network interceptor runs only for real network traffic.
        OkHttpClient okHttpClient = builder.addInterceptor(new ApiKeyInterceptor(key)).addInterceptor(httpLoggingInterceptor).cache(httpCache).addNetworkInterceptor(networkCacheInterceptor).addInterceptor(offlineCacheInterceptor).build();
        Objects.requireNonNull(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return okHttpClient;
    }

}
