/*
 * Turns the CoreRepository from the injected provider into a ConnectionRepositoryImpl,
 * constructing a new one on each get() call and returning it as an Object for the caller to cast.
 * The AppModule takes part only as a null check.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.connect.mynetwork.ConnectionRepositoryImpl;
import app.di.network.CoreRepository;

public final class CoreRequestProvider implements Provider {
  public final AppModule module;

  public final Provider<CoreRepository> coreRequestFactoryProvider;

  public CoreRequestProvider(AppModule module,
      Provider<CoreRepository> coreRequestFactoryProvider) {
    this.module = module;
    this.coreRequestFactoryProvider = coreRequestFactoryProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    CoreRepository coreRequestFactory = coreRequestFactoryProvider.get();
    Objects.requireNonNull(module);
    return new ConnectionRepositoryImpl(coreRequestFactory);
  }
}
