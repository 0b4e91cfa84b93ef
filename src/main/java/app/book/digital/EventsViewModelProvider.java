/*
 * Injection provider that creates a new DigitalEventsViewModel on each get(), taking the data
 * source factory and the analytics manager from their providers at that moment.
 */
package app.book.digital;

import app.analytics.AnalyticsManager;

public final class EventsViewModelProvider implements javax.inject.Provider {
    public final javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;
    public final javax.inject.Provider<DigitalEventsDataSourceFactory> dataSourceFactoryProvider;

    public EventsViewModelProvider(javax.inject.Provider<DigitalEventsDataSourceFactory> dataSourceFactoryProvider, javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Arguments follow the view model constructor order, factory first, which is the reverse
        // of this class's field declarations.
        return new DigitalEventsViewModel(this.dataSourceFactoryProvider.get(), this.analyticsManagerProvider.get());
    }
}
