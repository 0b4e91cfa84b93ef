package app.connect.trafficlights.firstvisit;

import app.trafficlights.members.HousesRepository;
import app.analytics.AnalyticsManager;
import app.storage.AppPreferences;
import app.storage.VenueProvider;

/**
 * Provider that builds a new TrafficLightFirstVisitViewModel on every get(). Each dependency is
 * resolved from its own provider at that moment, not when the factory is created.
 */
public final class FirstVisitViewModelFactory implements k0.a.a {
    public final k0.a.a<AnalyticsManager> analyticsManager;
    public final k0.a.a<AppPreferences> feeRepository;
    public final k0.a.a<HousesRepository> availabilityRepository;
    public final k0.a.a<VenueProvider> statusRepository;

    public FirstVisitViewModelFactory(k0.a.a<AnalyticsManager> analyticsManager, k0.a.a<AppPreferences> feeRepository,
            k0.a.a<HousesRepository> availabilityRepository, k0.a.a<VenueProvider> statusRepository) {
        this.analyticsManager = analyticsManager;
        this.feeRepository = feeRepository;
        this.availabilityRepository = availabilityRepository;
        this.statusRepository = statusRepository;
    }

    @Override
    public Object get() {
        // Argument order must match the view model constructor: analytics, preferences, houses,
        // then venue.
        return new TrafficLightFirstVisitViewModel(analyticsManager.get(), 
                feeRepository.get(), availabilityRepository.get(), statusRepository.get());
    }

}
