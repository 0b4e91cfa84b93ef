/*
 * Returns a new ProfileStatusMapperImpl around the AccountPreferences supplied by its provider;
 * that provider is read before the module null check, so a null module still causes the read.
 */
package app.di.providers;

import app.membership.AccountPreferences;
import app.onboarding.profile.ProfileStatusMapper.ProfileStatusMapperImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class ProfileStatusFactory implements Provider {
   public final AppModule module;
   public final Provider<AccountPreferences> userManagerProvider;

   public ProfileStatusFactory(AppModule module, Provider<AccountPreferences> userManagerProvider) {
      this.module = module;
      this.userManagerProvider = userManagerProvider;
   }

   @Override
   public Object get() {
      AccountPreferences userManager = this.userManagerProvider.get();
      Objects.requireNonNull(this.module);
      return new ProfileStatusMapperImpl(userManager);
   }
}
