/*
 * Bundles the five providers needed to build a booked table details view model: a coroutine
 * dispatcher, an analytics manager, an API service, a string resolver and a house preferences
 * repository. Field names do not follow the types they hold. tableRepository holds the API service
 * provider, venueRepository the string resolver and userRepository the preferences repository.
 */
package app.booking.table.booked;

import app.analytics.AnalyticsManager;
import app.preferences.housepreferences.HousePreferencesRepository;
import app.ui.util.StringResolver;
import app.di.network.SohoApiService;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds one javax.inject.Provider per dependency. ViewModelFactory.create calls get() on each field, once for
 * every view model it builds.
 */
public final class ViewModelDependencies {
    public final javax.inject.Provider<CoroutineDispatcher> dispatcher;
    public final javax.inject.Provider<AnalyticsManager> analyticsTracker;
    public final javax.inject.Provider<SohoApiService> tableRepository;
    public final javax.inject.Provider<StringResolver> venueRepository;
    public final javax.inject.Provider<HousePreferencesRepository> userRepository;

    /**
     * The parameter order differs from the field order. Callers must pass the providers in this
     * parameter order, while ViewModelFactory reads them by field name.
     */
    public ViewModelDependencies(javax.inject.Provider<SohoApiService> tableRepository, javax.inject.Provider<StringResolver> venueRepository, javax.inject.Provider<HousePreferencesRepository> userRepository, javax.inject.Provider<AnalyticsManager> analyticsTracker, javax.inject.Provider<CoroutineDispatcher> dispatcher) {
        this.tableRepository = tableRepository;
        this.venueRepository = venueRepository;
        this.userRepository = userRepository;
        this.analyticsTracker = analyticsTracker;
        this.dispatcher = dispatcher;
    }
}
