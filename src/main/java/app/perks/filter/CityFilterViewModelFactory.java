package app.perks.filter;

import app.analytics.AnalyticsManager;
import app.paging.pager.DispatcherHolder;
import app.storage.VenueProvider;
import app.perks.filter.prefs.FilterPrefsRepository;
import k0.a.a;

/**
 * Builds a new BenefitsFilterCityViewModel on every get(). Each dependency is taken from its
 * provider at that moment, not when the factory is built. Field names do not follow the types they
 * supply: dataSourceProvider yields the AnalyticsManager and requestProvider yields the
 * DispatcherHolder.
 */
public final class CityFilterViewModelFactory implements a {
    public final a<AnalyticsManager> dataSourceProvider;
    public final a<CityRepository> cityRepositoryProvider;
    public final a<DispatcherHolder> requestProvider;
    public final a<FilterPrefsRepository> filterManagerProvider;
    public final a<VenueProvider> storageProvider;

    public CityFilterViewModelFactory(a<AnalyticsManager> dataSourceProvider, a<CityRepository> cityRepositoryProvider, a<DispatcherHolder> requestProvider, a<FilterPrefsRepository> filterManagerProvider, a<VenueProvider> storageProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.cityRepositoryProvider = cityRepositoryProvider;
        this.requestProvider = requestProvider;
        this.filterManagerProvider = filterManagerProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public Object get() {
        AnalyticsManager analyticsManager = this.dataSourceProvider.get();
        CityRepository cityRepository = this.cityRepositoryProvider.get();
        DispatcherHolder dispatcherHolder = this.requestProvider.get();
        FilterPrefsRepository filterPrefsRepository = this.filterManagerProvider.get();
        VenueProvider venueProvider = this.storageProvider.get();
        // The argument order must match the view model's constructor.
        return new BenefitsFilterCityViewModel(analyticsManager, cityRepository, dispatcherHolder, filterPrefsRepository, venueProvider);
    }
}
