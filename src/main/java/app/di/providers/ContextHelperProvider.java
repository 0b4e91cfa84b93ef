/*
 * Builds a new OfflineCacheInterceptor around the Context from the injected provider on every
 * call, throwing NullPointerException if the AppModule is null; the Context is fetched before that
 * check.
 */
package app.di.providers;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import app.cache.interceptor.OfflineCacheInterceptor;

public final class ContextHelperProvider implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public ContextHelperProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    return new OfflineCacheInterceptor(context);
  }
}
