/*
 * Provides the video host's client by building a Retrofit on each get(). The converter comes from
 * the injected Moshi, the HTTP client from the injected builder, and the base URL from the
 * hostname provider. The resulting VimeoApi is paired with the idlingResource provider's value in
 * a new VimeoApiModule. Each call produces a new Retrofit and a new OkHttpClient, built from
 * whatever builder the provider returns at that moment.
 */
package app.network.vimeo.di;

import com.squareup.moshi.Moshi;
import com.weldalor.seven.network.vimeo.VimeoApi;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Builds the video host's client: VimeoApi over plain JSON (Moshi), wrapped in a VimeoApiModule.
 * The Moshi must read Kotlin classes (e.g. app.brirelio.di.MoshiProvider's).
 */
public final class VimeoApiProvider implements Provider {
    public final NetworkModule module;
    public final Provider<String> hostname;
    public final Provider<Moshi> moshi;
    public final Provider<OkHttpClient.Builder> clientBuilder;
    public final Provider<d0.b0.a.a.a> idlingResource;

    public VimeoApiProvider(NetworkModule module, Provider<String> hostname, Provider<Moshi> moshi,
                            Provider<OkHttpClient.Builder> clientBuilder, Provider<d0.b0.a.a.a> idlingResource) {
        this.module = module;
        this.hostname = hostname;
        this.moshi = moshi;
        this.clientBuilder = clientBuilder;
        this.idlingResource = idlingResource;
    }

    @Override
    public Object get() {
        // The module is only null-checked; get() takes nothing else from it.
        Objects.requireNonNull(this.module);
        // Retrofit's baseUrl rejects a URL whose path does not end in "/", so the hostname
        // provider's value must keep that trailing slash.
        VimeoApi api = new Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create(this.moshi.get()))
                .client(this.clientBuilder.get().build())
                .baseUrl(this.hostname.get())
                .build()
                .create(VimeoApi.class);
        // The interface is implemented raw, so callers receive an Object and must cast it to
        // VimeoApiModule themselves.
        return new VimeoApiModule(api, this.idlingResource.get());
    }
}
