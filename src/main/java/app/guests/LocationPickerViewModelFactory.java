package app.guests;

import app.analytics.AnalyticsManager;
import app.onboarding.regions.HouseManager;
import app.preferences.housepreferences.HousePreferencesRepository;

/**
 * Builds a new LocationPickerViewModel on every get(), drawing one value from each provider.
 */
public final class LocationPickerViewModelFactory implements k0.a.a {
    public final k0.a.a<AnalyticsManager> repositoryProvider;
    public final k0.a.a<HouseManager> serviceProvider;
    public final k0.a.a<HousePreferencesRepository> settingsProvider;

    public LocationPickerViewModelFactory(k0.a.a<AnalyticsManager> provider, k0.a.a<HouseManager> provider2, k0.a.a<HousePreferencesRepository> provider3) {
        this.repositoryProvider = provider;
        this.serviceProvider = provider2;
        this.settingsProvider = provider3;
    }

    @Override
    public LocationPickerViewModel get() {
        // Argument order is analytics manager, house manager, then preferences repository; field
        // names don't follow the types.
        return new LocationPickerViewModel(this.repositoryProvider.get(), this.serviceProvider.get(), this.settingsProvider.get());
    }
}
