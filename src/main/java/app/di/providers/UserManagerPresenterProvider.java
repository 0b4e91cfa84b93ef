/*
 * Builds a ThemeResolver from the AccountPreferences supplied by the injected provider, returning
 * a new resolver on each get() call; the preferences are fetched before the AppModule null check,
 * which throws NullPointerException if the module is missing.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.icon.ThemeResolver;
import app.membership.AccountPreferences;

public final class UserManagerPresenterProvider implements Provider {
  public final AppModule module;

  public final Provider<AccountPreferences> userManagerProvider;

  public UserManagerPresenterProvider(AppModule module,
      Provider<AccountPreferences> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    AccountPreferences userManager = userManagerProvider.get();
    Objects.requireNonNull(module);
    return new ThemeResolver(userManager);
  }
}
