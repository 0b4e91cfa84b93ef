package app.messaging.blockuser;

import app.analytics.AnalyticsManager;
import app.connect.mynetwork.MutualConnectionsRepository;

public final class MessagingDependencies {
    public final k0.a.a<AnalyticsManager> analyticsManagerProvider;
    public final k0.a.a<MutualConnectionsRepository> managerProvider;

    public MessagingDependencies(k0.a.a<MutualConnectionsRepository> repositoryProvider, k0.a.a<AnalyticsManager> analyticsManagerProvider) {
        this.managerProvider = repositoryProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }
}
