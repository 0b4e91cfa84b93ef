/*
 * Dependency provider that builds a new HousePreferencesViewModel on each get call. It draws the
 * view model's five dependencies from injected providers: account interactor, account preferences,
 * analytics manager, coroutine dispatcher and string resolver.
 */
package app.onboarding.housepreferences2;

import app.account.di.AccountInteractor;
import app.analytics.AnalyticsManager;
import app.membership.AccountPreferences;
import app.ui.util.StringResolver;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HousePreferencesFactory implements Provider {
    public final Provider<AccountInteractor> repositoryProvider;
    public final Provider<AccountPreferences> userManagerProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    /**
     * Supplies the StringResolver passed as the view model's last constructor argument.
     */
    public final Provider<StringResolver> trackingUtilProvider;

    public HousePreferencesFactory(Provider<AccountInteractor> repositoryProvider, Provider<AccountPreferences> userManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider, Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<StringResolver> trackingUtilProvider) {
        this.repositoryProvider = repositoryProvider;
        this.userManagerProvider = userManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.trackingUtilProvider = trackingUtilProvider;
    }

    @Override
    public Object get() {
        // Each provider is asked again on every call, so whether view models share instances
        // depends on how those providers are scoped.
        AccountInteractor repository = repositoryProvider.get();
        AccountPreferences userManager = userManagerProvider.get();
        AnalyticsManager analyticsManager = analyticsManagerProvider.get();
        CoroutineDispatcher dispatcher = dispatcherProvider.get();
        StringResolver stringResolver = trackingUtilProvider.get();
        // Arguments must keep the view model constructor's order: interactor, preferences,
        // analytics, dispatcher, resolver.
        return new HousePreferencesViewModel(repository, userManager, analyticsManager, dispatcher, stringResolver);
    }
}
