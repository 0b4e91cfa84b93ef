/*
 * Holds the two providers that HousePreferencesFactoryProvider reads: one for the mutual
 * connections repository and one for the analytics manager, both queried at view-model creation.
 */
package app.connect.preferences;

import app.analytics.AnalyticsManager;
import app.connect.mynetwork.MutualConnectionsRepository;

import javax.inject.Provider;

public final class HousePreferencesProviders {
    public final Provider<MutualConnectionsRepository> repositoryProvider;
    public final Provider<AnalyticsManager> analyticsProvider;

    public HousePreferencesProviders(Provider<MutualConnectionsRepository> repositoryProvider, Provider<AnalyticsManager> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
