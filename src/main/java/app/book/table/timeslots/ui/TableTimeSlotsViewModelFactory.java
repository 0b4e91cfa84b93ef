package app.book.table.timeslots.ui;

import app.analytics.AnalyticsManager;
import app.di.network.SohoApiService;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a new TableTimeSlotsViewModel on every get(). Each dependency is fetched from its held
 * object at that moment, not once at construction.
 */
public final class TableTimeSlotsViewModelFactory implements k0.a.a {
    public final k0.a.a<SohoApiService> apiServiceProvider;
    public final k0.a.a<AnalyticsManager> analyticsManagerProvider;
    public final k0.a.a<CoroutineDispatcher> dispatcherProvider;

    public TableTimeSlotsViewModelFactory(k0.a.a<SohoApiService> apiServiceProvider, k0.a.a<AnalyticsManager> analyticsManagerProvider, k0.a.a<CoroutineDispatcher> dispatcherProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        return new TableTimeSlotsViewModel(this.apiServiceProvider.get(), this.analyticsManagerProvider.get(), this.dispatcherProvider.get());
    }
}
