/*
 * Builds a new TableTimeSlotsViewModel on each get call, taking the API service, analytics manager
 * and coroutine dispatcher from their own providers at that moment.
 */
package app.book.table.timeslots.ui;

import app.analytics.AnalyticsManager;
import app.di.network.SohoApiService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TableTimeSlotsViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<SohoApiService> apiServiceProvider;
    public final javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;
    public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;

    public TableTimeSlotsViewModelFactory(javax.inject.Provider<SohoApiService> apiServiceProvider, javax.inject.Provider<AnalyticsManager> analyticsManagerProvider, javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        // Each call asks every provider again, so the view model gets whatever those providers
        // hand out then, not values fixed when the factory was built.
        return new TableTimeSlotsViewModel(this.apiServiceProvider.get(), this.analyticsManagerProvider.get(), this.dispatcherProvider.get());
    }
}
