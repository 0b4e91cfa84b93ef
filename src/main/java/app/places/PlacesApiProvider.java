/*
 * Creates the PlacesClient by building a Retrofit PlacesApi over the injected OkHttpClient, with
 * BuildConfigManager's server URL as base and Gson for bodies. Each get() builds a new Retrofit
 * instance and api, but all of them share whatever client the provider returns.
 */
package app.places;

import com.weldalor.seven.network.places.PlacesApi;

import app.buildconfig.BuildConfigManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class PlacesApiProvider implements javax.inject.Provider {
    public final PlacesModule module;
    public final javax.inject.Provider<OkHttpClient> okHttpClient;

    public PlacesApiProvider(PlacesModule placesModule, javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
        module = placesModule;
        okHttpClient = okHttpClientProvider;
    }

    @Override
    public Object get() {
        PlacesModule placesModule = module;
        OkHttpClient client = okHttpClient.get();
        Objects.requireNonNull(placesModule);
        Intrinsics.checkNotNullParameter(client, "client");
        // The host is the one server setting and Gson converts the bodies, so these are plain
        // JSON rather than JSON:API.
        Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).client(client).baseUrl(BuildConfigManager.serverUrl()).build();
        // create returns a proxy whose methods produce Calls. Nothing is sent until a Call is
        // executed, as PlacesCallable does.
        Object created = retrofit.create(PlacesApi.class);
        Intrinsics.checkNotNullExpressionValue(created, "retrofit.create(PlacesApi::class.java)");
        return new PlacesClient((PlacesApi) created);
    }

}
