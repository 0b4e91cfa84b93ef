/*
 * Passes through the PreferencesStore from the injected provider unchanged and adds only a null
 * check on the AppModule; it constructs nothing, so whether callers share one store depends on
 * that provider.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.core.request.PreferencesStore;

public final class AuthInteractorProvider implements Provider {
  public final AppModule module;

  public final Provider<PreferencesStore> authInteractorProvider;

  public AuthInteractorProvider(AppModule module, Provider<PreferencesStore> authInteractorProvider) {
    this.module = module;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    PreferencesStore authInteractor = authInteractorProvider.get();
    Objects.requireNonNull(module);
    return authInteractor;
  }
}
