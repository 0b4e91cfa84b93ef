/*
 * Dependency provider that builds a new OnboardingViewModel on each get from three providers,
 * leaving the dispatcher to the base class default.
 */
package app.onboarding.viewmodel;

import app.account.di.AccountInteractor;
import app.analytics.AnalyticsManager;
import app.membership.AccountPreferences;

import javax.inject.Provider;

public final class OnboardingViewModelFactory implements Provider {
    public final Provider<AccountInteractor> accountInteractorProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<AccountPreferences> userManagerProvider;

    /**
     * Arguments arrive as analytics, interactor and preferences, the order the view model
     * constructor takes them.
     */
    public OnboardingViewModelFactory(Provider<AnalyticsManager> analyticsManagerProvider, Provider<AccountInteractor> accountInteractorProvider, Provider<AccountPreferences> userManagerProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.accountInteractorProvider = accountInteractorProvider;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public Object get() {
        AnalyticsManager analyticsManager = this.analyticsManagerProvider.get();
        AccountInteractor accountInteractor = this.accountInteractorProvider.get();
        AccountPreferences accountPreferences = this.userManagerProvider.get();
        return new OnboardingViewModel(analyticsManager, accountInteractor, accountPreferences);
    }
}
