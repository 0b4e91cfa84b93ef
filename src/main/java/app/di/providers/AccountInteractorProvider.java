/*
 * Builds a VenueAttendanceImpl from a HousePreferencesRepository and an AccountInteractor taken
 * from two injected providers, and returns it as an Object that callers must cast; the AppModule
 * is only null-checked.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.account.di.AccountInteractor;
import app.preferences.housepreferences.HousePreferencesRepository;
import app.storage.VenueAttendance.VenueAttendanceImpl;

public final class AccountInteractorProvider implements Provider {
  public final AppModule module;

  public final Provider<HousePreferencesRepository> venueRepoProvider;

  public final Provider<AccountInteractor> accountInteractorProvider;

  public AccountInteractorProvider(AppModule module,
      Provider<HousePreferencesRepository> venueRepoProvider,
      Provider<AccountInteractor> accountInteractorProvider) {
    this.module = module;
    this.venueRepoProvider = venueRepoProvider;
    this.accountInteractorProvider = accountInteractorProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    HousePreferencesRepository venueRepo = venueRepoProvider.get();
    AccountInteractor accountInteractor = accountInteractorProvider.get();
    // Both providers have already run by this point, so a null module throws NullPointerException
    // only after their values are fetched.
    Objects.requireNonNull(module);
    return new VenueAttendanceImpl(venueRepo, accountInteractor);
  }
}
