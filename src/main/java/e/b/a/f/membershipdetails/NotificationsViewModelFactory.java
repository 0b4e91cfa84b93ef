/*
 * Provider that builds a new NotificationsViewModel on each get call. It holds providers instead
 * of instances, so the repository, analytics manager and coroutine dispatcher are resolved only
 * when a view model is created, in that order.
 */
package e.b.a.f.membershipdetails;

import app.analytics.AnalyticsManager;
import app.mobile.main.common.data.Repository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NotificationsViewModelFactory implements Provider {
    public final Provider<Repository> repositoryProvider;
    public final Provider<AnalyticsManager> analyticsProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public NotificationsViewModelFactory(Provider<Repository> repositoryProvider, Provider<AnalyticsManager> analyticsProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public NotificationsViewModel get() {
        return new NotificationsViewModel(this.repositoryProvider.get(), this.analyticsProvider.get(), this.dispatcherProvider.get());
    }
}
