package app.ui.util;

import android.content.Context;

import app.events.presenter.HousePreferencesPresenter;
import app.analytics.AnalyticsManager;
import app.membership.AccountPreferences;
import app.membership.AuthSession;

public final class ServiceFactory implements k0.a.a {

  public final k0.a.a<Context> contextProvider;
  public final k0.a.a<AnalyticsManager> preferencesProvider;
  public final k0.a.a<HousePreferencesPresenter> localeProvider;
  public final k0.a.a<AuthSession> repositoryProvider;
  public final k0.a.a<AccountPreferences> cacheProvider;

  /**
   * Providers are stored without being called, so each dependency is resolved again on every
   * get().
   */
  public ServiceFactory(
      k0.a.a<Context> contextProvider,
      k0.a.a<AnalyticsManager> preferencesProvider,
      k0.a.a<HousePreferencesPresenter> localeProvider,
      k0.a.a<AuthSession> repositoryProvider,
      k0.a.a<AccountPreferences> cacheProvider
  ) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.localeProvider = localeProvider;
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    // The argument order must match the NavigationHelper constructor: Context, AnalyticsManager,
    // HousePreferencesPresenter, AuthSession, AccountPreferences. Every get() builds a new helper.
    return new NavigationHelper(
        contextProvider.get(),
        preferencesProvider.get(),
        localeProvider.get(),
        repositoryProvider.get(),
        cacheProvider.get());
  }
}
