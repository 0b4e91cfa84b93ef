/*
 * Creates a VenueListViewModel from a HousePreferencesRepository, an AccountPreferences and an
 * AccountInteractor, each resolved from its provider when get() runs.
 */
package app.di.providers;

import app.account.di.AccountInteractor;
import app.filter.house.VenueListViewModel;
import app.membership.AccountPreferences;
import app.preferences.housepreferences.HousePreferencesRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class VenueAccountFactory implements Provider {
   public final AppModule module;
   public final Provider<HousePreferencesRepository> venueRepoProvider;
   public final Provider<AccountPreferences> userManagerProvider;
   public final Provider<AccountInteractor> accountInteractorProvider;

   public VenueAccountFactory(AppModule module, Provider<HousePreferencesRepository> venueRepoProvider, Provider<AccountPreferences> userManagerProvider, Provider<AccountInteractor> accountInteractorProvider) {
      this.module = module;
      this.venueRepoProvider = venueRepoProvider;
      this.userManagerProvider = userManagerProvider;
      this.accountInteractorProvider = accountInteractorProvider;
   }

   @Override
   public Object get() {
      HousePreferencesRepository venueRepo = this.venueRepoProvider.get();
      AccountPreferences userManager = this.userManagerProvider.get();
      AccountInteractor accountInteractor = this.accountInteractorProvider.get();
      Objects.requireNonNull(this.module);
      // A new view model is built per call, so each caller gets its own instance; the three
      // providers are read first, and the module null check follows them.
      return new VenueListViewModel(venueRepo, userManager, accountInteractor);
   }
}
