/*
 * Dependency-injection provider that, whatever its class name says, builds an
 * app.feature.booking.PastEventBookingViewModel on each get() call from four stored providers.
 */
package app.booking.list;

import app.analytics.AnalyticsManager;
import app.membership.AccountPreferences;
import app.preferences.housepreferences.HousePreferencesRepository;
import app.ui.util.StringResolver;

import javax.inject.Provider;

public final class BookingListStore_Factory
        implements Provider
{

    /**
     * Supplies the HousePreferencesRepository given first to the view model.
     */
    public final javax.inject.Provider<HousePreferencesRepository> dataSourceProvider;

    public final javax.inject.Provider<StringResolver> repositoryProvider;

    public final javax.inject.Provider<AccountPreferences> configProvider;

    public final javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;

    public BookingListStore_Factory(javax.inject.Provider<HousePreferencesRepository> dataSourceProvider,
                                            javax.inject.Provider<StringResolver> repositoryProvider,
                                            javax.inject.Provider<AccountPreferences> configProvider,
                                            javax.inject.Provider<AnalyticsManager> analyticsManagerProvider)
    {
        this.dataSourceProvider = dataSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public Object get()
    {
        // Providers are resolved only here, once per call, in the view model's constructor order:
        // house preferences, string resolver, account preferences, analytics.
        HousePreferencesRepository dataSourceProvider = this.dataSourceProvider.get();
        StringResolver repositoryProvider = this.repositoryProvider.get();
        AccountPreferences configProvider = this.configProvider.get();
        AnalyticsManager analyticsManagerProvider = this.analyticsManagerProvider.get();
        // The result is returned as Object to meet the raw Provider interface, so the caller must
        // cast it to PastEventBookingViewModel.
        return new app.feature.booking.PastEventBookingViewModel(dataSourceProvider, repositoryProvider, configProvider, analyticsManagerProvider);
    }
}
