/*
 * Creates an EventDetailsInteractor from a HouseManager and an AccountPreferences, both obtained
 * from their providers on each get() call.
 */
package app.di.providers;

import app.eventdetails.EventDetailsInteractor;
import app.membership.AccountPreferences;
import app.onboarding.regions.HouseManager;

import java.util.Objects;

import javax.inject.Provider;

public final class HouseUserSessionFactory implements Provider {
   public final AppModule module;
   public final Provider<HouseManager> houseManagerProvider;
   public final Provider<AccountPreferences> userManagerProvider;

   public HouseUserSessionFactory(AppModule module, Provider<HouseManager> houseManagerProvider, Provider<AccountPreferences> userManagerProvider) {
      this.module = module;
      this.houseManagerProvider = houseManagerProvider;
      this.userManagerProvider = userManagerProvider;
   }

   @Override
   public Object get() {
      HouseManager houseManager = this.houseManagerProvider.get();
      AccountPreferences userManager = this.userManagerProvider.get();
      Objects.requireNonNull(this.module);
      // Each call builds a fresh interactor, and its two arguments are whatever the providers
      // return, which may be shared instances if those providers are scoped.
      return new EventDetailsInteractor(houseManager, userManager);
   }
}
