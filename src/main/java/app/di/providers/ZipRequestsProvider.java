/*
 * Creates a new RequestBuilder around the CoreRepository from the injected provider on each get()
 * call, after the AppModule null check; RequestBuilder is the type that ZipRequestsUtilProvider
 * consumes.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.di.network.CoreRepository;
import app.ui.util.RequestBuilder;

public final class ZipRequestsProvider implements Provider {
  public final AppModule module;

  public final Provider<CoreRepository> requestFactoryProvider;

  public ZipRequestsProvider(AppModule module,
      Provider<CoreRepository> requestFactoryProvider) {
    this.module = module;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    CoreRepository requestFactory = requestFactoryProvider.get();
    Objects.requireNonNull(module);
    return new RequestBuilder(requestFactory);
  }
}
