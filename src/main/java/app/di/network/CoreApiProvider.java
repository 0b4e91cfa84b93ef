/*
 * Builds a CoreRepository on each get(). It pulls the hostname, Moshi, client builder and
 * d0.b0.a.a.a value from their providers and checks each one. It then creates a new OkHttpClient
 * and a Retrofit service for CoreApi and passes the service to CoreRepository. Unlike
 * CoreRepositoryProvider, it adds no call adapter factory.
 */
package app.di.network;

import com.weldalor.seven.network.core.api.CoreApi;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import moe.banana.jsonapi2.JsonApiConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CoreApiProvider implements Provider {
    public final NetworkModule module;
    public final Provider<OkHttpClient.Builder> clientBuilderProvider;
    public final Provider<d0.b0.a.a.a> idlingResourceProvider;
    public final Provider<Moshi> moshiProvider;
    public final Provider<String> hostnameProvider;

    public CoreApiProvider(NetworkModule networkModule, Provider<String> hostnameProvider, Provider<Moshi> moshiProvider, Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<d0.b0.a.a.a> idlingResourceProvider) {
        this.module = networkModule;
        this.hostnameProvider = hostnameProvider;
        this.moshiProvider = moshiProvider;
        this.clientBuilderProvider = clientBuilderProvider;
        this.idlingResourceProvider = idlingResourceProvider;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        String hostname = this.hostnameProvider.get();
        Moshi moshi = this.moshiProvider.get();
        OkHttpClient.Builder clientBuilder = this.clientBuilderProvider.get();
        d0.b0.a.a.a idlingResource = this.idlingResourceProvider.get();
        // The providers have already been called by this point; these checks only throw on a null
        // result.
        Objects.requireNonNull(networkModule);
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(clientBuilder, "clientBuilder");
        Intrinsics.checkNotNullParameter(idlingResource, "idlingResource");
        OkHttpClient client = clientBuilder.build();
        // The JSON:API converter wraps the given Moshi. baseUrl rejects a hostname that is not an
        // http or https URL, or whose path does not end in "/".
        Object service = new Retrofit.Builder().addConverterFactory(JsonApiConverterFactory.create(moshi)).client(client)
                .baseUrl(hostname).build().create(CoreApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(CoreApi::class.java)");
        CoreApi api = (CoreApi) service;
        // Passing null with mask 4 makes CoreRepository use its default JsonErrorDetailExtractor.
        return new CoreRepository(api, idlingResource, null, 4);
    }
}
