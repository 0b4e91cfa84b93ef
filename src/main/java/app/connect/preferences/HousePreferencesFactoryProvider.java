/*
 * Assisted factory for HousePreferencesViewModel. It holds a HousePreferencesProviders, and on
 * each create call it pulls a repository and an analytics manager from those providers and pairs
 * them with the given profile. provideFactory wraps one new instance in a Dagger InstanceFactory,
 * so it can be injected as a Provider of the Factory interface.
 */
package app.connect.preferences;

import app.analytics.AnalyticsManager;
import app.connect.mynetwork.MutualConnectionsRepository;
import app.profile.item.ProfileItem;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HousePreferencesFactoryProvider implements HousePreferencesViewModel.Factory {
    public final HousePreferencesProviders providers;

    public HousePreferencesFactoryProvider(HousePreferencesProviders providers) {
        this.providers = providers;
    }

    public static Provider<HousePreferencesViewModel.Factory> provideFactory(HousePreferencesProviders providers) {
        HousePreferencesFactoryProvider factory = new HousePreferencesFactoryProvider(providers);
        return InstanceFactory.create(factory);
    }

    @Override
    public HousePreferencesViewModel create(ProfileItem profile) {
        HousePreferencesProviders providers = this.providers;
        // The providers are read on every create call rather than once, so each view model gets
        // what the providers yield at that moment.
        MutualConnectionsRepository repo = providers.repositoryProvider.get();
        AnalyticsManager analyticsManager = providers.analyticsProvider.get();
        return new HousePreferencesViewModel(profile, repo, analyticsManager);
    }
}
