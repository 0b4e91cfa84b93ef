/*
 * Injection provider that builds a new ConnectionRequestsViewModel on every get(). The repository
 * and analytics manager are fetched from their own providers at that moment, so the view model
 * receives whatever instances those providers hand out.
 */
package app.connect.requests;

import javax.inject.Provider;

import app.analytics.AnalyticsManager;
import app.connect.mynetwork.MutualConnectionsRepository;

public final class ConnectionsViewModelProvider implements Provider {
    public final Provider<MutualConnectionsRepository> repositoryProvider;

    public final Provider<AnalyticsManager> analyticsManagerProvider;

    public ConnectionsViewModelProvider(Provider<MutualConnectionsRepository> repositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public Object get() {
        return new ConnectionRequestsViewModel(this.repositoryProvider.get(), this.analyticsManagerProvider.get());
    }
}
