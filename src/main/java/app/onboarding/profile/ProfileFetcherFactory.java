/*
 * Builds a new ProfileFetcher on every get() call, taking one repository and one preferences
 * object from the injected providers at that moment; nothing is cached here, so any sharing
 * depends on those providers.
 */
package app.onboarding.profile;

import app.membership.AccountPreferences;
import app.di.network.CoreRepository;

import javax.inject.Provider;

public final class ProfileFetcherFactory implements Provider {
  public final Provider<CoreRepository> coreRequestFactoryProvider;

  public final Provider<AccountPreferences> userManagerProvider;

  public ProfileFetcherFactory(Provider<CoreRepository> coreRequestFactoryProvider, Provider<AccountPreferences> userManagerProvider) {
    this.coreRequestFactoryProvider = coreRequestFactoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public Object get() {
    return new ProfileFetcher(coreRequestFactoryProvider.get(), userManagerProvider.get());
  }
}
