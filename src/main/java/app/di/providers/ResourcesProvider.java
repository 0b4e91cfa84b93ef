/*
 * Exposes the Resources object of the injected Context directly and creates nothing new, so
 * callers get whatever instance that Context returns; a null AppModule throws before
 * getResources() is called.
 */
package app.di.providers;

import android.content.Context;
import android.content.res.Resources;

import java.util.Objects;

import javax.inject.Provider;

public final class ResourcesProvider implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public ResourcesProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    Resources resources = context.getResources();
    return resources;
  }
}
