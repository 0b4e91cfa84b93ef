/*
 * Injection provider that returns a new, unconfigured OkHttpClient.Builder on each get, so callers
 * can add settings without affecting one another.
 */
package app.network.vimeo.di;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpBuilderProvider implements Provider {
    public final NetworkModule module;

    public OkHttpBuilderProvider(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        return builder;
    }
}
