/*
 * Provider that builds a new BenefitsFilterCityViewModel on every get() call. It takes one
 * instance from each of its five injected providers and passes them to the view model's
 * constructor.
 */
package app.perks.filter;

import app.analytics.AnalyticsManager;
import app.paging.pager.DispatcherHolder;
import app.storage.VenueProvider;
import app.perks.filter.prefs.FilterPrefsRepository;
import javax.inject.Provider;

public final class CityFilterViewModelFactory implements Provider {
    public final Provider<AnalyticsManager> dataSourceProvider;
    public final Provider<CityRepository> cityRepositoryProvider;
    public final Provider<DispatcherHolder> requestProvider;
    public final Provider<FilterPrefsRepository> filterManagerProvider;
    public final Provider<VenueProvider> storageProvider;

    public CityFilterViewModelFactory(Provider<AnalyticsManager> dataSourceProvider, Provider<CityRepository> cityRepositoryProvider, Provider<DispatcherHolder> requestProvider, Provider<FilterPrefsRepository> filterManagerProvider, Provider<VenueProvider> storageProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.cityRepositoryProvider = cityRepositoryProvider;
        this.requestProvider = requestProvider;
        this.filterManagerProvider = filterManagerProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public Object get() {
        // Every provider is queried on each call. Whether view models share a dependency therefore
        // depends on how the injected providers are scoped, not on this class.
        AnalyticsManager analyticsManager = this.dataSourceProvider.get();
        CityRepository cityRepository = this.cityRepositoryProvider.get();
        DispatcherHolder dispatcherHolder = this.requestProvider.get();
        FilterPrefsRepository filterPrefsRepository = this.filterManagerProvider.get();
        VenueProvider venueProvider = this.storageProvider.get();
        // The arguments must stay in this order to match the view model's constructor: analytics,
        // city repository, dispatcher holder, filter prefs, venue provider.
        return new BenefitsFilterCityViewModel(analyticsManager, cityRepository, dispatcherHolder, filterPrefsRepository, venueProvider);
    }
}
