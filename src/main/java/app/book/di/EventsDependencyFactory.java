package app.book.di;

import app.booking.events.EventCategoryFilter;
import app.booking.events.EventCategoryRepository;
import app.client.main.book.chat.ChatOptionsProvider;
import app.analytics.AnalyticsManager;
import app.preferences.housepreferences.HousePreferencesRepository;

/**
 * Each get() builds a new EventsDependencies and asks every provider for one value.
 */
public final class EventsDependencyFactory implements k0.a.a {
    public final k0.a.a<AnalyticsManager> analyticsManagerProvider;
    public final k0.a.a<EventCategoryFilter> webViewProvider;
    public final k0.a.a<EventCategoryRepository> analyticsProvider;
    public final k0.a.a<AnalyticsManager> analyticsTrackerProvider;
    public final k0.a.a<ChatOptionsProvider.ChatOptionsBuilder> dialogProvider;
    public final k0.a.a<HousePreferencesRepository> venueRepoProvider;

    public EventsDependencyFactory(k0.a.a<AnalyticsManager> analyticsManagerProvider, k0.a.a<EventCategoryFilter> webViewProvider, k0.a.a<EventCategoryRepository> analyticsProvider, k0.a.a<AnalyticsManager> analyticsTrackerProvider, k0.a.a<ChatOptionsProvider.ChatOptionsBuilder> dialogProvider, k0.a.a<HousePreferencesRepository> venueRepoProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.webViewProvider = webViewProvider;
        this.analyticsProvider = analyticsProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.dialogProvider = dialogProvider;
        this.venueRepoProvider = venueRepoProvider;
    }

    @Override // k0.a.a
    public Object get() {
        // Argument order must match the EventsDependencies constructor. Two providers both yield
        // AnalyticsManager, so swapping those two would still compile but change the wiring.
        return new EventsDependencies(this.analyticsManagerProvider.get(), this.webViewProvider.get(), this.analyticsProvider.get(), this.analyticsTrackerProvider.get(), this.dialogProvider.get(), this.venueRepoProvider.get());
    }
}
