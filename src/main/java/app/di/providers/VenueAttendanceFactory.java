/*
 * Produces a VenueProviderImpl from a HousePreferencesRepository, a VenueAttendance and an
 * AccountPreferences. The three providers are stored at construction and read in get() in the same
 * order as VenueProviderImpl's constructor arguments.
 */
package app.di.providers;

import app.membership.AccountPreferences;
import app.preferences.housepreferences.HousePreferencesRepository;
import app.storage.VenueAttendance;
import app.storage.VenueProvider.VenueProviderImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class VenueAttendanceFactory implements Provider {
   public final AppModule module;
   public final Provider<HousePreferencesRepository> venueRepoProvider;
   public final Provider<VenueAttendance> venueAttendanceProviderProvider;
   public final Provider<AccountPreferences> userManagerProvider;

   public VenueAttendanceFactory(AppModule module, Provider<HousePreferencesRepository> venueRepoProvider, Provider<VenueAttendance> venueAttendanceProviderProvider, Provider<AccountPreferences> userManagerProvider) {
      this.module = module;
      this.venueRepoProvider = venueRepoProvider;
      this.venueAttendanceProviderProvider = venueAttendanceProviderProvider;
      this.userManagerProvider = userManagerProvider;
   }

   @Override
   public Object get() {
      HousePreferencesRepository venueRepo = this.venueRepoProvider.get();
      VenueAttendance venueAttendanceProvider = this.venueAttendanceProviderProvider.get();
      AccountPreferences userManager = this.userManagerProvider.get();
      Objects.requireNonNull(this.module);
      // Every call yields a new VenueProviderImpl, and its VenueAttendance comes from a separate
      // provider, so sharing with other users of VenueAttendance depends on that provider's scope.
      return new VenueProviderImpl(venueRepo, venueAttendanceProvider, userManager);
   }
}
