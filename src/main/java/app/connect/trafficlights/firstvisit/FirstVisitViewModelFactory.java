/*
 * Builds a TrafficLightFirstVisitViewModel from four injected providers, asking each one for its
 * value at the moment get() is called.
 */
package app.connect.trafficlights.firstvisit;

import app.trafficlights.members.HousesRepository;
import app.analytics.AnalyticsManager;
import app.storage.AppPreferences;
import app.storage.VenueProvider;

public final class FirstVisitViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<AnalyticsManager> analyticsManager;
    /**
     * feeRepository supplies AppPreferences, availabilityRepository a HousesRepository and
     * statusRepository a VenueProvider; get() passes them in that order after the analytics
     * manager.
     */
    public final javax.inject.Provider<AppPreferences> feeRepository;
    public final javax.inject.Provider<HousesRepository> availabilityRepository;
    public final javax.inject.Provider<VenueProvider> statusRepository;

    public FirstVisitViewModelFactory(javax.inject.Provider<AnalyticsManager> analyticsManager, javax.inject.Provider<AppPreferences> feeRepository,
            javax.inject.Provider<HousesRepository> availabilityRepository, javax.inject.Provider<VenueProvider> statusRepository) {
        this.analyticsManager = analyticsManager;
        this.feeRepository = feeRepository;
        this.availabilityRepository = availabilityRepository;
        this.statusRepository = statusRepository;
    }

    @Override
    public Object get() {
        // Each call creates a new view model and calls get() on every provider again, so the view
        // model receives whatever each provider returns for that call.
        return new TrafficLightFirstVisitViewModel(analyticsManager.get(), 
                feeRepository.get(), availabilityRepository.get(), statusRepository.get());
    }

}
