/*
 * Assembles a BrirelioService on demand. Each get() pulls a hostname, a Moshi, an OkHttpClient
 * builder and a d0.b0.a.a.a value from its providers, builds a client and a Retrofit proxy of
 * BrirelioApi, and passes the proxy and the d0.b0.a.a.a value to BrirelioService. Nothing is
 * cached, so every call yields a new client and a new service.
 */
package app.brirelio.di;

import com.weldalor.seven.network.brirelio.BrirelioApi;
import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Builds the Retrofit-backed BrirelioApi and wraps it in a BrirelioService.
 */
public final class BrirelioApiProvider implements Provider {

    public final BrirelioModule module;

    public final Provider<String> hostname;
    public final Provider<Moshi> moshi;
    public final Provider<OkHttpClient.Builder> clientBuilder;
    public final Provider<d0.b0.a.a.a> idlingResource;

    public BrirelioApiProvider(
            BrirelioModule module,
            Provider<String> hostname,
            Provider<Moshi> moshi,
            Provider<OkHttpClient.Builder> clientBuilder,
            Provider<d0.b0.a.a.a> idlingResource) {
        this.module = module;
        this.hostname = hostname;
        this.moshi = moshi;
        this.clientBuilder = clientBuilder;
        this.idlingResource = idlingResource;
    }

    /**
     * Raw Provider, so callers receive Object and must cast the result to BrirelioService.
     */
    @Override
    public Object get() {
        String hostname = this.hostname.get();
        Moshi moshi = this.moshi.get();
        OkHttpClient.Builder clientBuilder = this.clientBuilder.get();
        d0.b0.a.a.a idlingResource = this.idlingResource.get();

        // The client is built here rather than by the builder's provider, so each call gets its
        // own OkHttpClient from whatever builder that provider returns.
        OkHttpClient client = clientBuilder.build();

        // Retrofit parses the hostname in baseUrl and throws IllegalArgumentException if it is not
        // a valid http or https URL, or if its path does not end in a slash.
        return new BrirelioService(new Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .client(client)
                .baseUrl(hostname)
                .build()
                .create(BrirelioApi.class),
                idlingResource);
    }
}
