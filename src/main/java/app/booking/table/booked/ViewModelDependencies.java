package app.booking.table.booked;

import app.analytics.AnalyticsManager;
import app.preferences.housepreferences.HousePreferencesRepository;
import app.ui.util.StringResolver;
import app.di.network.SohoApiService;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds one k0.a.a per dependency. ViewModelFactory.create calls get() on each field, once for
 * every view model it builds.
 */
public final class ViewModelDependencies {
    public final k0.a.a<CoroutineDispatcher> dispatcher;
    public final k0.a.a<AnalyticsManager> analyticsTracker;
    public final k0.a.a<SohoApiService> tableRepository;
    public final k0.a.a<StringResolver> venueRepository;
    public final k0.a.a<HousePreferencesRepository> userRepository;

    /**
     * Callers must follow this parameter order, which differs from the field declaration order.
     */
    public ViewModelDependencies(k0.a.a<SohoApiService> tableRepository, k0.a.a<StringResolver> venueRepository, k0.a.a<HousePreferencesRepository> userRepository, k0.a.a<AnalyticsManager> analyticsTracker, k0.a.a<CoroutineDispatcher> dispatcher) {
        this.tableRepository = tableRepository;
        this.venueRepository = venueRepository;
        this.userRepository = userRepository;
        this.analyticsTracker = analyticsTracker;
        this.dispatcher = dispatcher;
    }
}
