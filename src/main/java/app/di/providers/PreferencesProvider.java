/*
 * Creates a new GlideImageLoader from the Context returned by the injected provider each time
 * get() runs, after the Context is fetched and the AppModule is confirmed non-null.
 */
package app.di.providers;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import app.image.loading.GlideImageLoader;

public final class PreferencesProvider implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public PreferencesProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    return new GlideImageLoader(context);
  }
}
