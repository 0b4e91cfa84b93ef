/*
 * Builds a new NavigationHelper on each get() call from five injected providers, asking each for
 * one value per call. preferencesProvider supplies the AnalyticsManager, localeProvider the
 * HousePreferencesPresenter, repositoryProvider the AuthSession and cacheProvider the
 * AccountPreferences.
 */
package app.ui.util;

import android.content.Context;

import app.events.presenter.HousePreferencesPresenter;
import app.analytics.AnalyticsManager;
import app.membership.AccountPreferences;
import app.membership.AuthSession;

public final class ServiceFactory implements javax.inject.Provider {

  public final javax.inject.Provider<Context> contextProvider;
  public final javax.inject.Provider<AnalyticsManager> preferencesProvider;
  public final javax.inject.Provider<HousePreferencesPresenter> localeProvider;
  public final javax.inject.Provider<AuthSession> repositoryProvider;
  public final javax.inject.Provider<AccountPreferences> cacheProvider;

  public ServiceFactory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AnalyticsManager> preferencesProvider,
      javax.inject.Provider<HousePreferencesPresenter> localeProvider,
      javax.inject.Provider<AuthSession> repositoryProvider,
      javax.inject.Provider<AccountPreferences> cacheProvider
  ) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.localeProvider = localeProvider;
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    // Arguments are fetched in constructor order, context first; if any provider throws, no helper
    // is built.
    return new NavigationHelper(
        contextProvider.get(),
        preferencesProvider.get(),
        localeProvider.get(),
        repositoryProvider.get(),
        cacheProvider.get());
  }
}
