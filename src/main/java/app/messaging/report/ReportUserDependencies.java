/*
 * Bundles the repository and analytics providers used to build report presenters. Keeping
 * providers rather than instances means each presenter creation fetches them at that moment.
 */
package app.messaging.report;

import app.analytics.AnalyticsManager;
import app.connect.mynetwork.MutualConnectionsRepository;

public final class ReportUserDependencies {
    public final javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;
    public final javax.inject.Provider<MutualConnectionsRepository> managerProvider;

    public ReportUserDependencies(javax.inject.Provider<MutualConnectionsRepository> repositoryProvider, javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
        this.managerProvider = repositoryProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }
}
