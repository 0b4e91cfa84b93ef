/*
 * Supplies BookingViewModel instances for injection by combining three providers: the API service,
 * analytics and a coroutine dispatcher. Nothing is resolved when the factory is constructed.
 */
package app.booking.table.lock;

import javax.inject.Provider;

import app.analytics.AnalyticsManager;
import app.di.network.SohoApiService;
import kotlinx.coroutines.CoroutineDispatcher;

public final class BookingViewModelFactory implements Provider {
    public final Provider<AnalyticsManager> analyticsProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<SohoApiService> repositoryProvider;

    public BookingViewModelFactory(Provider<SohoApiService> repositoryProvider, Provider<AnalyticsManager> analyticsProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Each call constructs a new BookingViewModel. It asks the providers at call time, in the
     * order repository, analytics, dispatcher, and passes their results to the constructor in that
     * order.
     */
    @Override
    public Object get() {
        return new BookingViewModel(this.repositoryProvider.get(), this.analyticsProvider.get(), this.dispatcherProvider.get());
    }
}
