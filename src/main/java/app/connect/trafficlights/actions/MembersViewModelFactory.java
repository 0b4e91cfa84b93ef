/*
 * Provider that builds a new ActionsViewModel on each get call, taking one instance from each of
 * five injected providers and passing them to the constructor. The factory holds the providers
 * rather than their values, so every get asks them again. Their own scoping decides whether the
 * instances are shared.
 */
package app.connect.trafficlights.actions;

import app.connect.mynetwork.MutualConnectionsRepository;
import app.membership.AccountPreferences;
import app.analytics.AnalyticsManager;
import app.storage.VenueProvider;
import app.trafficlights.members.HousesRepository;

import javax.inject.Provider;

public final class MembersViewModelFactory implements Provider<ActionsViewModel> {
    public final Provider<AccountPreferences> accountProvider;
    public final Provider<AnalyticsManager> dataProvider;
    public final Provider<VenueProvider> pagerProvider;
    public final Provider<MutualConnectionsRepository> venueStatusProvider;
    public final Provider<HousesRepository> trafficLightsRepoProvider;

    /**
     * The parameter order differs from the field order, so callers must pass the providers in this
     * parameter order.
     */
    public MembersViewModelFactory(
            Provider<AccountPreferences> accountProvider,
            Provider<MutualConnectionsRepository> venueStatusProvider,
            Provider<HousesRepository> trafficLightsRepoProvider,
            Provider<AnalyticsManager> dataProvider,
            Provider<VenueProvider> pagerProvider
    ) {
        this.accountProvider = accountProvider;
        this.venueStatusProvider = venueStatusProvider;
        this.trafficLightsRepoProvider = trafficLightsRepoProvider;
        this.dataProvider = dataProvider;
        this.pagerProvider = pagerProvider;
    }

    @Override
    public ActionsViewModel get() {
        AccountPreferences accountPreferences = accountProvider.get();

        MutualConnectionsRepository venueStatus = venueStatusProvider.get();

        HousesRepository trafficLightsRepo = trafficLightsRepoProvider.get();

        AnalyticsManager analyticsManager = dataProvider.get();

        VenueProvider venueProvider = pagerProvider.get();

        // Arguments go in the order the ActionsViewModel constructor takes them, matched by type.
        return new ActionsViewModel(
                accountPreferences,
                venueStatus,
                trafficLightsRepo,
                analyticsManager,
                venueProvider
        );
    }
}
