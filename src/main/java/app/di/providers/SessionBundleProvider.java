/*
 * Builds a NavigationRouter from an AuthSession, AccountPreferences and BuildConfigFlags, each
 * taken from its own injected provider in that order. get() fetches all three, null-checks the
 * AppModule, and constructs a new router on each call, returned as an Object.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.buildconfig.BuildConfigFlags;
import app.membership.AccountPreferences;
import app.membership.AuthSession;
import app.notification.NavigationRouter;

public final class SessionBundleProvider implements Provider {
  public final AppModule module;

  public final Provider<AuthSession> userSessionManagerProvider;

  public final Provider<AccountPreferences> userManagerProvider;

  public final Provider<BuildConfigFlags> featureFlagsProvider;

  public SessionBundleProvider(AppModule module,
      Provider<AuthSession> userSessionManagerProvider,
      Provider<AccountPreferences> userManagerProvider,
      Provider<BuildConfigFlags> featureFlagsProvider) {
    this.module = module;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    AuthSession userSessionManager = userSessionManagerProvider.get();
    AccountPreferences userManager = userManagerProvider.get();
    BuildConfigFlags featureFlags = featureFlagsProvider.get();
    Objects.requireNonNull(module);
    // The arguments follow field order; because the three types differ, a mismatch with
    // NavigationRouter's constructor shows up at compile time rather than at runtime.
    return new NavigationRouter(userSessionManager, userManager, featureFlags);
  }
}
