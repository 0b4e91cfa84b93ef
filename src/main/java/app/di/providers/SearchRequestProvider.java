/*
 * Creates a SearchRequest on top of the CoreRepository from the injected provider, returning a new
 * object on each get() call after the repository is resolved and the AppModule passes its null
 * check.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.di.network.CoreRepository;
import app.discover.perks.SearchRequest;

public final class SearchRequestProvider implements Provider {
  public final AppModule module;

  public final Provider<CoreRepository> requestFactoryProvider;

  public SearchRequestProvider(AppModule module, Provider<CoreRepository> requestFactoryProvider) {
    this.module = module;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    CoreRepository requestFactory = requestFactoryProvider.get();
    Objects.requireNonNull(module);
    return new SearchRequest(requestFactory);
  }
}
