/*
 * Builds a ResourceProvider over the Resources of the Context from the injected provider, one new
 * instance per get() call; it resolves the Context first, null-checks the AppModule, and only then
 * reads getResources().
 */
package app.di.providers;

import android.content.Context;
import android.content.res.Resources;

import java.util.Objects;

import javax.inject.Provider;

import app.book.table.restaurant.ResourceProvider;

public final class ResourceLocaleProvider implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public ResourceLocaleProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    Resources resources = context.getResources();
    return new ResourceProvider(resources);
  }
}
