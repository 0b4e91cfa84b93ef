package app.perks.filter;

import app.preferences.housepreferences.HousePreferencesRepository;
import app.di.network.CoreRepository;
import k0.a.a;

/**
 * Creates a new CityRepository on every get(). The cached cities live only as long as that
 * instance, so sharing the cache means reusing one instance.
 */
public final class CityRepositoryFactory implements a {
    public final a<HousePreferencesRepository> venueRepositoryProvider;
    public final a<CoreRepository> coreRequestFactoryProvider;

    public CityRepositoryFactory(a<HousePreferencesRepository> venueRepositoryProvider, a<CoreRepository> coreRequestFactoryProvider) {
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
