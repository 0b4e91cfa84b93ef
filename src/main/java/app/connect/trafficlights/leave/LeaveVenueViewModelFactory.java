package app.connect.trafficlights.leave;

import app.trafficlights.members.HousesRepository;
import app.analytics.AnalyticsManager;
import app.storage.VenueProvider;

/**
 * Provider that creates a new LeaveVenueViewModel on each get(), resolving every dependency at
 * call time.
 */
public final class LeaveVenueViewModelFactory implements k0.a.a {
    public final k0.a.a<AnalyticsManager> analyticsManager;
    public final k0.a.a<HousesRepository> availabilityRepository;
    public final k0.a.a<VenueProvider> statusRepository;

    public LeaveVenueViewModelFactory(k0.a.a<AnalyticsManager> analyticsManager, k0.a.a<HousesRepository> availabilityRepository, k0.a.a<VenueProvider> statusRepository) {
        this.analyticsManager = analyticsManager;
        this.availabilityRepository = availabilityRepository;
        this.statusRepository = statusRepository;
    }

    @Override
    public Object get() {
        // Argument order must match the constructor: analytics, houses, then venue.
        return new LeaveVenueViewModel(analyticsManager.get(), 
                availabilityRepository.get(), statusRepository.get());
    }

}
