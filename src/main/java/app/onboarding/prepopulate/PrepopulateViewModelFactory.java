/*
 * Provider that builds a new PrepopulateProfileViewModel on each get call. Each dependency is
 * pulled from its own Provider at that moment, not when the factory is constructed.
 */
package app.onboarding.prepopulate;

import app.analytics.AnalyticsManager;
import app.membership.AccountPreferences;
import app.notification.NavigationRouter;
import app.onboarding.profile.ProfileFetcher;
import app.onboarding.profile.ResourcesHolder;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PrepopulateViewModelFactory implements Provider {
    public final Provider<AnalyticsManager> analytics;
    public final Provider<NavigationRouter> config;
    public final Provider<CoroutineDispatcher> dispatcher;
    public final Provider<ProfileFetcher> repository;
    public final Provider<AccountPreferences> resourceProvider;
    public final Provider<ResourcesHolder> userSession;

    public PrepopulateViewModelFactory(Provider<AnalyticsManager> provider, Provider<NavigationRouter> provider2,
            Provider<ProfileFetcher> provider3, Provider<ResourcesHolder> provider4, Provider<AccountPreferences> provider5,
            Provider<CoroutineDispatcher> provider6) {
        this.analytics = provider;
        this.config = provider2;
        this.repository = provider3;
        this.userSession = provider4;
        this.resourceProvider = provider5;
        this.dispatcher = provider6;
    }

    @Override
    public Object get() {
        // Arguments are passed in this constructor's parameter order: AnalyticsManager,
        // NavigationRouter, ProfileFetcher, ResourcesHolder, AccountPreferences,
        // CoroutineDispatcher.
        return new PrepopulateProfileViewModel(this.analytics.get(), this.config.get(), this.repository.get(), this.userSession.get(), this.resourceProvider.get(), this.dispatcher.get());
    }
}
