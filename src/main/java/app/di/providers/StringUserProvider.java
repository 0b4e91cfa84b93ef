/*
 * Creates a TopicListViewModel from a StringResolver and AccountPreferences drawn from two
 * injected providers, in that order, building a new view model on each call. The providers are
 * asked first and the AppModule is null-checked afterwards, so a null module fails only once both
 * dependencies exist.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.filter.topic.TopicListViewModel;
import app.membership.AccountPreferences;
import app.ui.util.StringResolver;

public final class StringUserProvider implements Provider {
  public final AppModule module;

  public final Provider<StringResolver> stringProviderProvider;

  public final Provider<AccountPreferences> userManagerProvider;

  public StringUserProvider(AppModule module,
      Provider<StringResolver> stringProviderProvider,
      Provider<AccountPreferences> userManagerProvider) {
    this.module = module;
    this.stringProviderProvider = stringProviderProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    StringResolver stringProvider = stringProviderProvider.get();
    AccountPreferences userManager = userManagerProvider.get();
    Objects.requireNonNull(module);
    return new TopicListViewModel(stringProvider, userManager);
  }
}
