/*
 * Provider that creates a new CityRepository on every get(), passing the current instances from
 * its venue and core-request providers. Because each call builds a fresh repository, the cached
 * city list is only shared by callers holding the same instance.
 */
package app.perks.filter;

import app.preferences.housepreferences.HousePreferencesRepository;
import app.di.network.CoreRepository;
import javax.inject.Provider;

public final class CityRepositoryFactory implements Provider {
    public final Provider<HousePreferencesRepository> venueRepositoryProvider;
    public final Provider<CoreRepository> coreRequestFactoryProvider;

    public CityRepositoryFactory(Provider<HousePreferencesRepository> venueRepositoryProvider, Provider<CoreRepository> coreRequestFactoryProvider) {
        this.venueRepositoryProvider = venueRepositoryProvider;
        this.coreRequestFactoryProvider = coreRequestFactoryProvider;
    }

    @Override
    public Object get() {
        HousePreferencesRepository venueRepository = this.venueRepositoryProvider.get();
        CoreRepository coreRequestFactory = this.coreRequestFactoryProvider.get();
        return new CityRepository(venueRepository, coreRequestFactory);
    }
}
