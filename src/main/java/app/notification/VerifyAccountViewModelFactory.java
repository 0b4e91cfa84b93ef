package app.notification;

import app.account.di.AccountInteractor;
import app.analytics.AnalyticsManager;

import k0.a.a;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VerifyAccountViewModelFactory implements a {
    public final a<AccountInteractor> accountInteractorProvider;
    public final a<AnalyticsManager> analyticsManagerProvider;
    public final a<CoroutineDispatcher> dispatcherProvider;

    public VerifyAccountViewModelFactory(a<AnalyticsManager> analyticsManagerProvider, a<AccountInteractor> accountInteractorProvider, a<CoroutineDispatcher> dispatcherProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.accountInteractorProvider = accountInteractorProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        AnalyticsManager analyticsManager = this.analyticsManagerProvider.get();
        AccountInteractor accountInteractor = this.accountInteractorProvider.get();
        CoroutineDispatcher dispatcher = this.dispatcherProvider.get();
        // The constructor order is analytics, interactor, dispatcher. This differs from the field
        // order above.
        return new VerifyAccountViewModel(analyticsManager, accountInteractor, dispatcher);
    }
}
