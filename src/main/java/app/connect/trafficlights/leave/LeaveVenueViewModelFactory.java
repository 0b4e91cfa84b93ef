/*
 * Builds a LeaveVenueViewModel from three injected providers, fetching each dependency when get()
 * runs.
 */
package app.connect.trafficlights.leave;

import app.trafficlights.members.HousesRepository;
import app.analytics.AnalyticsManager;
import app.storage.VenueProvider;

public final class LeaveVenueViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<AnalyticsManager> analyticsManager;
    /**
     * availabilityRepository supplies a HousesRepository and statusRepository a VenueProvider;
     * get() passes the analytics manager first, then these two in that order.
     */
    public final javax.inject.Provider<HousesRepository> availabilityRepository;
    public final javax.inject.Provider<VenueProvider> statusRepository;

    public LeaveVenueViewModelFactory(javax.inject.Provider<AnalyticsManager> analyticsManager, javax.inject.Provider<HousesRepository> availabilityRepository, javax.inject.Provider<VenueProvider> statusRepository) {
        this.analyticsManager = analyticsManager;
        this.availabilityRepository = availabilityRepository;
        this.statusRepository = statusRepository;
    }

    @Override
    public Object get() {
        // A new view model is created on every call.
        return new LeaveVenueViewModel(analyticsManager.get(), 
                availabilityRepository.get(), statusRepository.get());
    }

}
