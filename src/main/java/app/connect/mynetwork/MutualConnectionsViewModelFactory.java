/*
 * Builds a new MutualConnectionsViewModel on every get call, drawing the repository and analytics
 * manager from their providers at that moment rather than at construction, so the factory itself
 * holds only the two providers.
 */
package app.connect.mynetwork;

import app.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class MutualConnectionsViewModelFactory implements Provider {
    public final Provider<MutualConnectionsRepository> repoProvider;

    public final Provider<AnalyticsManager> analyticsManagerProvider;

    public MutualConnectionsViewModelFactory(Provider<MutualConnectionsRepository> repoProvider,
            Provider<AnalyticsManager> analyticsManagerProvider) {
        this.repoProvider = repoProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public Object get() {
        return new MutualConnectionsViewModel(repoProvider.get(), analyticsManagerProvider.get());
    }
}
