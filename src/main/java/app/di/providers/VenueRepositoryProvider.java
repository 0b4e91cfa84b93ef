/*
 * Wraps the HousePreferencesRepository from the injected provider in a new VenueFilterSource on
 * each get() call, checking the AppModule for null after the repository is fetched and returning
 * the source as an untyped Object.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.filter.city.VenueFilterSource;
import app.preferences.housepreferences.HousePreferencesRepository;

public final class VenueRepositoryProvider implements Provider {
  public final AppModule module;

  public final Provider<HousePreferencesRepository> venueRepoProvider;

  public VenueRepositoryProvider(AppModule module,
                          Provider<HousePreferencesRepository> venueRepoProvider) {
    this.module = module;
    this.venueRepoProvider = venueRepoProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    HousePreferencesRepository venueRepo = venueRepoProvider.get();
    Objects.requireNonNull(module);
    return new VenueFilterSource(venueRepo);
  }
}
