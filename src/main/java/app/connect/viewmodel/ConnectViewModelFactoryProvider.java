/*
 * Assisted factory for ConnectRequestViewModel. On each create call it pulls a repository and an
 * analytics manager from its ConnectProviders and pairs them with the given id. provideFactory
 * wraps one new instance in a Dagger InstanceFactory so it can be injected as a Provider.
 */
package app.connect.viewmodel;

import app.analytics.AnalyticsManager;
import app.connect.mynetwork.MutualConnectionsRepository;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ConnectViewModelFactoryProvider implements ConnectRequestViewModel.ConnectRequestViewModelFactory {
    public final ConnectProviders providers;

    public ConnectViewModelFactoryProvider(ConnectProviders providers) {
        this.providers = providers;
    }

    public static Provider<ConnectRequestViewModel.ConnectRequestViewModelFactory> provideFactory(ConnectProviders providers) {
        ConnectViewModelFactoryProvider factory = new ConnectViewModelFactoryProvider(providers);
        return InstanceFactory.create(factory);
    }

    @Override
    public ConnectRequestViewModel create(String id) {
        ConnectProviders providers = this.providers;
        // Both providers are queried on every create call, so each view model gets what they yield
        // at that moment.
        MutualConnectionsRepository repo = providers.repositoryProvider.get();
        AnalyticsManager analyticsManager = providers.analyticsProvider.get();
        return new ConnectRequestViewModel(id, repo, analyticsManager);
    }
}
