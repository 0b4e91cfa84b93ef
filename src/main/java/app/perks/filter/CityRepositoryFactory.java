package app.perks.filter;

import app.common.venue.VenueRepository;
import app.network.api.CoreRequestFactory;
import k0.a.a;

/**
 * Creates a new CityRepository on every get(). The cached cities live only as long as that
 * instance, so sharing the cache means reusing one instance.
 */
public final class CityRepositoryFactory implements a {
    public final a<VenueRepository> venueRepositoryProvider;
    public final a<CoreRequestFactory> coreRequestFactoryProvider;

    public CityRepositoryFactory(a<VenueRepository> venueRepositoryProvider, a<CoreRequestFactory> coreRequestFactoryProvider) {
        this.venueRepositoryProvider = venueRepositoryProvider;
        this.coreRequestFactoryProvider = coreRequestFactoryProvider;
    }

    @Override
    public Object get() {
        VenueRepository venueRepository = this.venueRepositoryProvider.get();
        CoreRequestFactory coreRequestFactory = this.coreRequestFactoryProvider.get();
        return new CityRepository(venueRepository, coreRequestFactory);
    }
}
