/*
 * Builds an EventsDependencies bundle on demand from six injected providers. Each call to get()
 * asks every provider for an instance and passes them by position, so what two bundles share
 * depends on how those providers scope their objects.
 */
package app.book.di;

import app.booking.events.EventCategoryFilter;
import app.booking.events.EventCategoryRepository;
import app.client.main.book.chat.ChatOptionsProvider;
import app.analytics.AnalyticsManager;
import app.preferences.housepreferences.HousePreferencesRepository;

/**
 * Two of the providers have the type AnalyticsManager, so only their position in the constructor
 * and in get() tells them apart; swapping those arguments still compiles.
 */
public final class EventsDependencyFactory implements javax.inject.Provider {
    public final javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;
    public final javax.inject.Provider<EventCategoryFilter> webViewProvider;
    public final javax.inject.Provider<EventCategoryRepository> analyticsProvider;
    public final javax.inject.Provider<AnalyticsManager> analyticsTrackerProvider;
    public final javax.inject.Provider<ChatOptionsProvider.ChatOptionsBuilder> dialogProvider;
    public final javax.inject.Provider<HousePreferencesRepository> venueRepoProvider;

    public EventsDependencyFactory(javax.inject.Provider<AnalyticsManager> analyticsManagerProvider, javax.inject.Provider<EventCategoryFilter> webViewProvider, javax.inject.Provider<EventCategoryRepository> analyticsProvider, javax.inject.Provider<AnalyticsManager> analyticsTrackerProvider, javax.inject.Provider<ChatOptionsProvider.ChatOptionsBuilder> dialogProvider, javax.inject.Provider<HousePreferencesRepository> venueRepoProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.webViewProvider = webViewProvider;
        this.analyticsProvider = analyticsProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.dialogProvider = dialogProvider;
        this.venueRepoProvider = venueRepoProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Argument order here must match the EventsDependencies constructor, since more than one
        // slot accepts the same type.
        return new EventsDependencies(this.analyticsManagerProvider.get(), this.webViewProvider.get(), this.analyticsProvider.get(), this.analyticsTrackerProvider.get(), this.dialogProvider.get(), this.venueRepoProvider.get());
    }
}
