/*
 * Injection provider that builds a new ConnectionDataSource on every get call. Each of the seven
 * dependencies is pulled from its own Provider at that moment, so whether instances are shared
 * between view models depends on how each Provider is scoped. The wiring follows the constructor's
 * parameter order, which get keeps when passing them on: account interactor, account preferences,
 * string resolver, navigation router, request builder, analytics manager, coroutine dispatcher.
 */
package app.onboarding.intro;

import app.account.di.AccountInteractor;
import app.analytics.AnalyticsManager;
import app.membership.AccountPreferences;
import app.notification.NavigationRouter;
import app.ui.util.RequestBuilder;
import app.ui.util.StringResolver;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IntroViewModelFactory implements Provider {
    public final Provider<NavigationRouter> analyticsTracker;
    public final Provider<CoroutineDispatcher> dispatcher;
    public final Provider<RequestBuilder> membershipRepository;
    public final Provider<AnalyticsManager> onboardingNavigation;
    public final Provider<AccountPreferences> profileRepository;
    public final Provider<AccountInteractor> repository;
    public final Provider<StringResolver> settingsRepository;

    /**
     * Each Provider is only stored here; nothing is resolved until get, so building the factory
     * creates no dependency.
     */
    public IntroViewModelFactory(Provider<AccountInteractor> provider, Provider<AccountPreferences> provider2, Provider<StringResolver> provider3, Provider<NavigationRouter> provider4, Provider<RequestBuilder> provider5, Provider<AnalyticsManager> provider6, Provider<CoroutineDispatcher> provider7) {
        this.repository = provider;
        this.profileRepository = provider2;
        this.settingsRepository = provider3;
        this.analyticsTracker = provider4;
        this.membershipRepository = provider5;
        this.onboardingNavigation = provider6;
        this.dispatcher = provider7;
    }

    @Override
    public Object get() {
        AccountInteractor repository = this.repository.get();
        AccountPreferences profileRepository = this.profileRepository.get();
        StringResolver settingsRepository = this.settingsRepository.get();
        NavigationRouter analyticsTracker = this.analyticsTracker.get();
        RequestBuilder membershipRepository = this.membershipRepository.get();
        AnalyticsManager onboardingNavigation = this.onboardingNavigation.get();
        CoroutineDispatcher dispatcher = this.dispatcher.get();
        return new ConnectionDataSource(repository, profileRepository, settingsRepository, analyticsTracker, membershipRepository, onboardingNavigation, dispatcher);
    }
}
