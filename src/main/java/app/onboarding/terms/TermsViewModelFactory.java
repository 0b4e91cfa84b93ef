/*
 * Injection provider that builds a new OnboardingTermsViewModel on every get call, pulling one
 * value from each of its five providers.
 */
package app.onboarding.terms;

import app.analytics.AnalyticsManager;
import app.membership.AccountPreferences;
import app.notification.NavigationRouter;
import app.ui.util.RequestBuilder;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class TermsViewModelFactory implements Provider {
    public final Provider<AccountPreferences> configProvider;
    public final Provider<AnalyticsManager> cacheProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<NavigationRouter> preferencesProvider;
    public final Provider<RequestBuilder> sessionManagerProvider;

    @Override
    public Object get() {
        // The argument order must match the view model's constructor: request builder, account
        // preferences, navigation router, analytics manager, then coroutine dispatcher.
        return new OnboardingTermsViewModel(this.sessionManagerProvider.get(), this.configProvider.get(), this.preferencesProvider.get(), this.cacheProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get());
    }

    /**
     * The constructor takes the providers in that same order and keeps each one as given, without
     * a null check.
     */
    public TermsViewModelFactory(Provider<RequestBuilder> provider, Provider<AccountPreferences> provider2, Provider<NavigationRouter> provider3, Provider<AnalyticsManager> provider4, Provider<CoroutineDispatcher> provider5) {
        this.sessionManagerProvider = provider;
        this.configProvider = provider2;
        this.preferencesProvider = provider3;
        this.cacheProvider = provider4;
        this.dispatcherProvider = provider5;
    }
}
