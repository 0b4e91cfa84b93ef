/*
 * Creates an EventsInteractor from the AccountPreferences and HouseManager supplied by two
 * injected providers, returning a new instance on each get() call. Both providers are asked for
 * their values before the AppModule null check, so they run even when that check then throws.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.events.EventsInteractor;
import app.membership.AccountPreferences;
import app.onboarding.regions.HouseManager;

public final class HouseAccessProvider implements Provider {
  public final AppModule module;

  public final Provider<AccountPreferences> userManagerProvider;

  public final Provider<HouseManager> houseManagerProvider;

  public HouseAccessProvider(AppModule module,
      Provider<AccountPreferences> userManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    AccountPreferences userManager = userManagerProvider.get();
    HouseManager houseManager = houseManagerProvider.get();
    Objects.requireNonNull(module);
    return new EventsInteractor(userManager, houseManager);
  }
}
