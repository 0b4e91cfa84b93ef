/*
 * Builds the coroutine-based API service on each get(). It pulls the hostname, Moshi, client
 * builder, error reporter and IO dispatcher from their providers and checks them. It then builds a
 * new OkHttpClient and a Retrofit CoreApi and wraps that in a SohoApiService. It uses the same
 * converter setup as CoreApiProvider but differs in adding the coroutine call adapter and in
 * returning SohoApiService instead of CoreRepository.
 */
package app.di.network;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import com.weldalor.seven.network.core.api.CoreApi;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import moe.banana.jsonapi2.JsonApiConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CoreRepositoryProvider implements Provider {
    public final Provider<OkHttpClient.Builder> clientBuilderProvider;
    public final Provider<BaseApiRepository.ErrorReporter> networkErrorReporterProvider;
    public final Provider<String> hostnameProvider;
    public final Provider<CoroutineDispatcher> ioDispatcherProvider;
    public final NetworkModule module;
    public final Provider<Moshi> moshiProvider;

    public CoreRepositoryProvider(NetworkModule networkModule, Provider<String> hostnameProvider, Provider<Moshi> moshiProvider, Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<BaseApiRepository.ErrorReporter> networkErrorReporterProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.module = networkModule;
        this.hostnameProvider = hostnameProvider;
        this.moshiProvider = moshiProvider;
        this.clientBuilderProvider = clientBuilderProvider;
        this.networkErrorReporterProvider = networkErrorReporterProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        String hostname = this.hostnameProvider.get();
        Moshi moshi = this.moshiProvider.get();
        OkHttpClient.Builder clientBuilder = this.clientBuilderProvider.get();
        BaseApiRepository.ErrorReporter networkErrorReporter = this.networkErrorReporterProvider.get();
        CoroutineDispatcher ioDispatcher = this.ioDispatcherProvider.get();
        // Each provider is called before these checks, so a provider's own failure surfaces first;
        // a null result then throws here with the named parameter.
        Objects.requireNonNull(networkModule);
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(clientBuilder, "clientBuilder");
        Intrinsics.checkNotNullParameter(networkErrorReporter, "networkErrorReporter");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        OkHttpClient client = clientBuilder.build();
        // CoroutineCallAdapterFactory lets CoreApi methods return a Deferred result that
        // coroutines can await. The JSON:API converter reads and writes bodies with the injected
        // Moshi.
        Object service = new Retrofit.Builder().addConverterFactory(JsonApiConverterFactory.create(moshi))
                .addCallAdapterFactory(CoroutineCallAdapterFactory.create()).client(client).baseUrl(hostname).build().create(CoreApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(CoreApi::class.java)");
        CoreApi api = (CoreApi) service;
        // The reporter and dispatcher pass straight through to SohoApiService, and the api is the
        // Retrofit proxy created above.
        return new SohoApiService(api, networkErrorReporter, ioDispatcher);
    }
}
