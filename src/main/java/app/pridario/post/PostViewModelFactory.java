/*
 * javax.inject provider that keeps four dependency providers and asks each for a value only inside
 * get(), so the dependencies are resolved when a presenter is built, not when the factory is
 * created.
 */
package app.pridario.post;

import app.analytics.AnalyticsManager;
import app.membership.AccountPreferences;
import app.ui.util.RequestBuilder;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provider for PridaRioPostPresenter that builds a new presenter on every get().
 */
public final class PostViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<AnalyticsManager> appSettingsProvider;
    public final javax.inject.Provider<RequestBuilder> checkinRepositoryProvider;
    public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;
    public final javax.inject.Provider<AccountPreferences> userManagerProvider;

    /**
     * Takes its providers in the order request builder, account preferences, analytics manager,
     * dispatcher; the field names don't match these types, so wire by position.
     */
    public PostViewModelFactory(javax.inject.Provider<RequestBuilder> provider, javax.inject.Provider<AccountPreferences> provider2, javax.inject.Provider<AnalyticsManager> provider3, javax.inject.Provider<CoroutineDispatcher> provider4) {
        this.checkinRepositoryProvider = provider;
        this.userManagerProvider = provider2;
        this.appSettingsProvider = provider3;
        this.dispatcherProvider = provider4;
    }

    @Override
    public Object get() {
        // The four values are passed to the presenter in the same order the constructor received
        // their providers.
        return new PridaRioPostPresenter(this.checkinRepositoryProvider.get(), this.userManagerProvider.get(), this.appSettingsProvider.get(), this.dispatcherProvider.get());
    }
}
