/*
 * Builds an OnboardingDataViewModel on every get() call from five providers, reading them in the
 * order the constructor expects and passing the results straight through.
 */
package app.onboarding.data;

import app.analytics.AnalyticsManager;
import app.membership.AccountPreferences;
import app.notification.NavigationRouter;
import app.ui.util.RequestBuilder;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OnboardingDataViewModel_Factory implements Provider {
    /**
     * Provider names do not match the types they supply: repositoryProvider yields a
     * RequestBuilder and authManagerProvider yields a NavigationRouter, so check the types rather
     * than the names when rewiring.
     */
    public final Provider<RequestBuilder> repositoryProvider;
    public final Provider<AccountPreferences> userManagerProvider;
    public final Provider<NavigationRouter> authManagerProvider;
    public final Provider<AnalyticsManager> analyticsProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    @Override
    public Object get() {
        RequestBuilder repository = this.repositoryProvider.get();
        AccountPreferences userManager = this.userManagerProvider.get();
        NavigationRouter authManager = this.authManagerProvider.get();
        AnalyticsManager analyticsManager = this.analyticsProvider.get();
        CoroutineDispatcher dispatcher = this.dispatcherProvider.get();
        // The argument order must match the constructor: request builder, preferences, router,
        // analytics, dispatcher. Because all five types differ, a misplaced argument fails to
        // compile rather than being swapped without notice.
        return new OnboardingDataViewModel(repository, userManager, authManager, analyticsManager, dispatcher);
    }

    public OnboardingDataViewModel_Factory(Provider<RequestBuilder> repositoryProvider, Provider<AccountPreferences> userManagerProvider, Provider<NavigationRouter> authManagerProvider, Provider<AnalyticsManager> analyticsProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.userManagerProvider = userManagerProvider;
        this.authManagerProvider = authManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }
}
