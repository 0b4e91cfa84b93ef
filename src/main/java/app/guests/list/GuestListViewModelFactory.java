package app.guests.list;

import app.analytics.AnalyticsManager;
import app.guests.GuestListRepository;
import app.membership.AccountPreferences;
import app.preferences.housepreferences.HousePreferencesRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

/**
 * A javax.inject Provider that builds a new GuestListIndexViewModel on each get call. Each of its
 * five dependencies is fetched from its own provider at that moment. Whether those instances are
 * shared or fresh is decided by how each provider is scoped.
 */
public final class GuestListViewModelFactory implements Provider {
    public final Provider<AnalyticsManager> analyticsProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<HousePreferencesRepository> configProvider;
    public final Provider<GuestListRepository> repositoryProvider;
    public final Provider<AccountPreferences> userManagerProvider;

    public GuestListViewModelFactory(Provider<AnalyticsManager> analyticsProvider, Provider<GuestListRepository> repositoryProvider, Provider<HousePreferencesRepository> configProvider, Provider<AccountPreferences> userManagerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.analyticsProvider = analyticsProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.userManagerProvider = userManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        // The arguments must stay in this order (analytics, repository, house preferences, account
        // preferences, dispatcher), which is the order the view model's constructor takes.
        return new GuestListIndexViewModel(
                analyticsProvider.get(),
                repositoryProvider.get(),
                configProvider.get(),
                userManagerProvider.get(),
                dispatcherProvider.get());
    }
}
