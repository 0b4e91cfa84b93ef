/*
 * Creates a new StringProviderHolder on each get(), wrapping whatever StringResolver the injected
 * provider returns for that call; nothing is cached here.
 */
package app.onboarding.profile;

import app.ui.util.StringResolver;

import javax.inject.Provider;

public final class StringProviderHolderFactory implements Provider {
  public final Provider<StringResolver> stringProvider;

  public StringProviderHolderFactory(Provider<StringResolver> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public Object get() {
    return new StringProviderHolder(stringProvider.get());
  }
}
