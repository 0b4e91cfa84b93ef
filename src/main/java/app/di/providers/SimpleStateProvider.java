/*
 * Returns a new FilterManagerImpl, built with no arguments, on every call, provided the AppModule
 * is not null.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import connect.filter.FilterManagerImpl;

public final class SimpleStateProvider implements Provider {
  public final AppModule module;

  public SimpleStateProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new FilterManagerImpl();
  }
}
