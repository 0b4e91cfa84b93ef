/*
 * Builds a WorkManager Configuration whose worker factory is the injected VenueWorkerFactory, so
 * WorkManager creates its workers through that factory when it is initialized with this
 * configuration.
 */
package app.di.providers;

import androidx.work.Configuration;

import java.util.Objects;

import javax.inject.Provider;

import app.feed.worker.VenueWorkerFactory;

public final class WorkManagerConfigProvider implements Provider {
  public final AppModule module;

  public final Provider<VenueWorkerFactory> workerFactoryProvider;

  public WorkManagerConfigProvider(AppModule module,
      Provider<VenueWorkerFactory> workerFactoryProvider) {
    this.module = module;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    VenueWorkerFactory workerFactory = workerFactoryProvider.get();
    Objects.requireNonNull(module);
    // Only the worker factory is set here; every other Configuration option keeps the builder's
    // default.
    Configuration configuration = new Configuration.Builder()
        .setWorkerFactory(workerFactory)
        .build();
    return configuration;
  }
}
