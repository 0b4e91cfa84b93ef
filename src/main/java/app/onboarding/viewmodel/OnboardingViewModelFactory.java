package app.onboarding.viewmodel;

import app.account.di.AccountInteractor;
import app.analytics.AnalyticsManager;
import app.membership.AccountPreferences;

import k0.a.a;

public final class OnboardingViewModelFactory implements a {
    public final a<AccountInteractor> accountInteractorProvider;
    public final a<AnalyticsManager> analyticsManagerProvider;
    public final a<AccountPreferences> userManagerProvider;

    public OnboardingViewModelFactory(a<AnalyticsManager> analyticsManagerProvider, a<AccountInteractor> accountInteractorProvider, a<AccountPreferences> userManagerProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.accountInteractorProvider = accountInteractorProvider;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public Object get() {
        AnalyticsManager analyticsManager = this.analyticsManagerProvider.get();
        AccountInteractor accountInteractor = this.accountInteractorProvider.get();
        AccountPreferences accountPreferences = this.userManagerProvider.get();
        // The constructor order is analytics, interactor, preferences. This differs from the field
        // order above.
        return new OnboardingViewModel(analyticsManager, accountInteractor, accountPreferences);
    }
}
