/*
 * Builds a ForceUpdateClient whose ForceUpdateApi talks JSON:API to the injected host through a
 * cached OkHttp client. get() reads every dependency from its provider at call time. Each call
 * therefore assembles a new Moshi parser, OkHttpClient and Retrofit instance rather than reusing
 * one. The pieces shared between those clients are the injected Cache and the two cache
 * interceptors, which each client plugs into the same positions.
 */
package app.forceupdate;

import com.weldalor.seven.network.forceupdate.ForceUpdateApi;

import app.cache.interceptor.NetworkCacheInterceptor;
import app.cache.interceptor.OfflineCacheInterceptor;

import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import moe.banana.jsonapi2.JsonApiConverterFactory;
import moe.banana.jsonapi2.ResourceAdapterFactory;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ForceUpdateClientProvider implements javax.inject.Provider {
    public final ForceUpdateModule module;
    public final javax.inject.Provider<String> hostname;
    public final javax.inject.Provider<Cache> cache;
    public final javax.inject.Provider<NetworkCacheInterceptor> cacheRequestInterceptor;
    public final javax.inject.Provider<OfflineCacheInterceptor> cacheResponseInterceptor;

    public ForceUpdateClientProvider(ForceUpdateModule forceUpdateModule, javax.inject.Provider<String> hostnameProvider, javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<NetworkCacheInterceptor> cacheRequestInterceptorProvider, javax.inject.Provider<OfflineCacheInterceptor> cacheResponseInterceptorProvider) {
        module = forceUpdateModule;
        hostname = hostnameProvider;
        cache = cacheProvider;
        cacheRequestInterceptor = cacheRequestInterceptorProvider;
        cacheResponseInterceptor = cacheResponseInterceptorProvider;
    }

    @Override
    public Object get() {
        ForceUpdateModule forceUpdateModule = module;
        String host = hostname.get();
        Cache httpCache = cache.get();
        NetworkCacheInterceptor networkCacheInterceptor = cacheRequestInterceptor.get();
        OfflineCacheInterceptor offlineCacheInterceptor = cacheResponseInterceptor.get();
        Objects.requireNonNull(forceUpdateModule);
        // Only these three values are null-checked. httpCache is passed on unchecked, and OkHttp
        // treats a null cache as no caching.
        Intrinsics.checkNotNullParameter(host, "hostname");
        Intrinsics.checkNotNullParameter(networkCacheInterceptor, "cacheRequestInterceptor");
        Intrinsics.checkNotNullParameter(offlineCacheInterceptor, "cacheResponseInterceptor");
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // ResourceAdapterFactory teaches Moshi the JSON:API resource shapes.
        // JsonApiConverterFactory uses that parser, so the api's bodies are read and written as
        // JSON:API documents.
        Moshi jsonParser = new Moshi.Builder().add(ResourceAdapterFactory.builder().build()).build();
        Intrinsics.checkNotNullExpressionValue(jsonParser, "Builder()\n                .add(ResourceAdapterFactory.builder().build())\n                .build()");
        Retrofit.Builder converterBuilder = retrofitBuilder.addConverterFactory(JsonApiConverterFactory.create(jsonParser));
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        Intrinsics.checkNotNullParameter(clientBuilder, "builder");
        // The network interceptor runs only for requests that reach the server. The offline
        // interceptor is added as an application interceptor, so it runs for every call, including
        // calls answered from the cache. baseUrl throws if host is not a valid HTTP URL.
        Object created = converterBuilder.client(clientBuilder.cache(httpCache).addNetworkInterceptor(networkCacheInterceptor).addInterceptor(offlineCacheInterceptor).build()).baseUrl(host).build().create(ForceUpdateApi.class);
        Intrinsics.checkNotNullExpressionValue(created, "retrofit.create(ForceUpdateApi::class.java)");
        return new ForceUpdateClient((ForceUpdateApi) created);
    }

}
