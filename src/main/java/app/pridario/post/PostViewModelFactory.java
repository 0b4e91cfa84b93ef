package app.pridario.post;

import app.analytics.AnalyticsManager;
import app.membership.AccountPreferences;
import app.ui.util.RequestBuilder;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provider for PridaRioPostPresenter that builds a new presenter on every get().
 */
public final class PostViewModelFactory implements k0.a.a {
    public final k0.a.a<AnalyticsManager> appSettingsProvider;
    public final k0.a.a<RequestBuilder> checkinRepositoryProvider;
    public final k0.a.a<CoroutineDispatcher> dispatcherProvider;
    public final k0.a.a<AccountPreferences> userManagerProvider;

    /**
     * The provider fields are named differently from the types they hold, so they are matched here
     * by position. Keep this order in step with the presenter constructor call in get().
     */
    public PostViewModelFactory(k0.a.a<RequestBuilder> provider, k0.a.a<AccountPreferences> provider2, k0.a.a<AnalyticsManager> provider3, k0.a.a<CoroutineDispatcher> provider4) {
        this.checkinRepositoryProvider = provider;
        this.userManagerProvider = provider2;
        this.appSettingsProvider = provider3;
        this.dispatcherProvider = provider4;
    }

    @Override
    public Object get() {
        // Each dependency is fetched from its provider again on every call.
        return new PridaRioPostPresenter(this.checkinRepositoryProvider.get(), this.userManagerProvider.get(), this.appSettingsProvider.get(), this.dispatcherProvider.get());
    }
}
