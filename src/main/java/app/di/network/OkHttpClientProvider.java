/*
 * Assembles an OkHttpClient.Builder, not a built client, from the injected authenticator,
 * interceptors and cache, so callers must call build(). Application interceptors (logging, then
 * offline cache) run once per call in the order added, outside retries, redirects and
 * authenticator follow-ups. Network interceptors (header, then network cache) run on each request
 * that actually reaches the network, including the authenticator's retries, and are skipped when
 * the cache answers without the network.
 */
package app.di.network;

import app.auth.AccessTokenAuthenticator;
import app.auth.HeaderInterceptor;
import app.cache.interceptor.NetworkCacheInterceptor;
import app.cache.interceptor.OfflineCacheInterceptor;
import app.network.userheader.UserHeaderInterceptor;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider implements Provider {
    public final Provider<Cache> cacheProvider;
    public final Provider<NetworkCacheInterceptor> cacheRequestInterceptorProvider;
    public final Provider<OfflineCacheInterceptor> cacheResponseInterceptorProvider;
    public final Provider<HttpLoggingInterceptor> crashReportLoggingInterceptorProvider;
    public final Provider<HeaderInterceptor> headerInterceptorProvider;
    public final NetworkModule module;
    public final Provider<UserHeaderInterceptor> mockHeaderInterceptorProvider;
    public final Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider;

    public OkHttpClientProvider(NetworkModule networkModule, Provider<HeaderInterceptor> headerInterceptorProvider, Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider, Provider<UserHeaderInterceptor> mockHeaderInterceptorProvider, Provider<HttpLoggingInterceptor> crashReportLoggingInterceptorProvider, Provider<Cache> cacheProvider, Provider<NetworkCacheInterceptor> cacheRequestInterceptorProvider, Provider<OfflineCacheInterceptor> cacheResponseInterceptorProvider) {
        this.module = networkModule;
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.accessTokenAuthenticatorProvider = accessTokenAuthenticatorProvider;
        this.mockHeaderInterceptorProvider = mockHeaderInterceptorProvider;
        this.crashReportLoggingInterceptorProvider = crashReportLoggingInterceptorProvider;
        this.cacheProvider = cacheProvider;
        this.cacheRequestInterceptorProvider = cacheRequestInterceptorProvider;
        this.cacheResponseInterceptorProvider = cacheResponseInterceptorProvider;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        HeaderInterceptor headerInterceptor = this.headerInterceptorProvider.get();
        AccessTokenAuthenticator accessTokenAuthenticator = this.accessTokenAuthenticatorProvider.get();
        UserHeaderInterceptor mockHeaderInterceptor = this.mockHeaderInterceptorProvider.get();
        // Each provider is called before the null checks below, so every dependency is created
        // even when a later check throws.
        HttpLoggingInterceptor crashReportLoggingInterceptor = this.crashReportLoggingInterceptorProvider.get();
        // The cache is the only dependency not checked; OkHttp accepts null here and then keeps no
        // response cache.
        Cache cache = this.cacheProvider.get();
        NetworkCacheInterceptor cacheRequestInterceptor = this.cacheRequestInterceptorProvider.get();
        OfflineCacheInterceptor cacheResponseInterceptor = this.cacheResponseInterceptorProvider.get();
        Objects.requireNonNull(networkModule);
        Intrinsics.checkNotNullParameter(headerInterceptor, "headerInterceptor");
        Intrinsics.checkNotNullParameter(accessTokenAuthenticator, "accessTokenAuthenticator");
        Intrinsics.checkNotNullParameter(mockHeaderInterceptor, "mockHeaderInterceptor");
        Intrinsics.checkNotNullParameter(crashReportLoggingInterceptor, "crashReportLoggingInterceptor");
        Intrinsics.checkNotNullParameter(cacheRequestInterceptor, "cacheRequestInterceptor");
        Intrinsics.checkNotNullParameter(cacheResponseInterceptor, "cacheResponseInterceptor");
        // The authenticator is consulted on 401 responses. Its retry request passes back through
        // the network interceptors, so HeaderInterceptor runs on it as well.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(crashReportLoggingInterceptor)
                .authenticator(accessTokenAuthenticator).addNetworkInterceptor(headerInterceptor).cache(cache)
                .addNetworkInterceptor(cacheRequestInterceptor).addInterceptor(cacheResponseInterceptor);
        // Read and connect timeouts are 30 seconds; the write timeout is left at OkHttp's default.
        TimeUnit unit = TimeUnit.SECONDS;
        OkHttpClient.Builder timedBuilder = builder.readTimeout(30L, unit).connectTimeout(30L, unit);
        // The mock header interceptor is only checked, never added to the client.
        Intrinsics.checkNotNullParameter(timedBuilder, "builder");
        // These checks throw only on null and change nothing, and the builder is returned as
        // configured above.
        Intrinsics.checkNotNullParameter(timedBuilder, "builder");
        Intrinsics.checkNotNullParameter(mockHeaderInterceptor, "interceptor");
        return timedBuilder;
    }
}
