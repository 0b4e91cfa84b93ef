/*
 * Produces an AndroidStringResolver backed by the Resources of whichever Context the injected
 * provider supplies, building a new resolver on each call after the AppModule null check.
 */
package app.di.providers;

import android.content.Context;
import android.content.res.Resources;

import java.util.Objects;

import javax.inject.Provider;

import app.ui.util.AndroidStringResolver;

public final class ResourceDimenProvider implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public ResourceDimenProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    Resources resources = context.getResources();
    return new AndroidStringResolver(resources);
  }
}
