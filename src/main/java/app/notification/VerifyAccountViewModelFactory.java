/*
 * Dependency provider that builds a new VerifyAccountViewModel on each get, pulling the analytics
 * manager, account interactor and dispatcher from their own providers at that moment.
 */
package app.notification;

import app.account.di.AccountInteractor;
import app.analytics.AnalyticsManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VerifyAccountViewModelFactory implements Provider {
    public final Provider<AccountInteractor> accountInteractorProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    /**
     * Parameters come in the order analytics, interactor, dispatcher, which matches the view model
     * constructor rather than the field order.
     */
    public VerifyAccountViewModelFactory(Provider<AnalyticsManager> analyticsManagerProvider, Provider<AccountInteractor> accountInteractorProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.accountInteractorProvider = accountInteractorProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        AnalyticsManager analyticsManager = this.analyticsManagerProvider.get();
        AccountInteractor accountInteractor = this.accountInteractorProvider.get();
        CoroutineDispatcher dispatcher = this.dispatcherProvider.get();
        return new VerifyAccountViewModel(analyticsManager, accountInteractor, dispatcher);
    }
}
