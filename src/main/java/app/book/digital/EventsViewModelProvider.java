package app.book.digital;

import app.analytics.AnalyticsManager;

/**
 * Each get() builds a new DigitalEventsViewModel and asks its providers for the factory and the
 * analytics manager each time.
 */
public final class EventsViewModelProvider implements k0.a.a {
    public final k0.a.a<AnalyticsManager> analyticsManagerProvider;
    public final k0.a.a<DigitalEventsDataSourceFactory> dataSourceFactoryProvider;

    public EventsViewModelProvider(k0.a.a<DigitalEventsDataSourceFactory> dataSourceFactoryProvider, k0.a.a<AnalyticsManager> analyticsManagerProvider) {
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override // k0.a.a
    public Object get() {
        return new DigitalEventsViewModel(this.dataSourceFactoryProvider.get(), this.analyticsManagerProvider.get());
    }
}
