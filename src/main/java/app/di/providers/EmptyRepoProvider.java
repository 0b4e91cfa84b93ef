/*
 * Returns a new DeeplinkRepositoryImpl, built with no arguments, on each call after checking that
 * the AppModule is not null.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.deeplink.DeeplinkRepositoryImpl;

public final class EmptyRepoProvider implements Provider {
  public final AppModule module;

  public EmptyRepoProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new DeeplinkRepositoryImpl();
  }
}
