/*
 * An injection provider that builds a new LocationPickerViewModel on every get call. It passes an
 * AnalyticsManager, a HouseManager and a HousePreferencesRepository, in that order, from its three
 * providers as the constructor arguments.
 */
package app.guests;

import app.analytics.AnalyticsManager;
import app.onboarding.regions.HouseManager;
import app.preferences.housepreferences.HousePreferencesRepository;

public final class LocationPickerViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<AnalyticsManager> repositoryProvider;
    public final javax.inject.Provider<HouseManager> serviceProvider;
    public final javax.inject.Provider<HousePreferencesRepository> settingsProvider;

    public LocationPickerViewModelFactory(javax.inject.Provider<AnalyticsManager> provider, javax.inject.Provider<HouseManager> provider2, javax.inject.Provider<HousePreferencesRepository> provider3) {
        this.repositoryProvider = provider;
        this.serviceProvider = provider2;
        this.settingsProvider = provider3;
    }

    @Override
    public LocationPickerViewModel get() {
        // Each call asks every provider again, so the providers' own scoping decides whether view
        // models share these dependencies.
        return new LocationPickerViewModel(this.repositoryProvider.get(), this.serviceProvider.get(), this.settingsProvider.get());
    }
}
