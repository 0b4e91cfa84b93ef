/*
 * Holds the two injected providers that the block-user view model needs. A factory can then
 * resolve them when it creates a view model rather than at injection time.
 */
package app.messaging.blockuser;

import app.analytics.AnalyticsManager;
import app.connect.mynetwork.MutualConnectionsRepository;

public final class MessagingDependencies {
    public final javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;
    public final javax.inject.Provider<MutualConnectionsRepository> managerProvider;

    public MessagingDependencies(javax.inject.Provider<MutualConnectionsRepository> repositoryProvider, javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
        this.managerProvider = repositoryProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }
}
