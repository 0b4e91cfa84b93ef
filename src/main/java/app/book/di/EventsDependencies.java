/*
 * Holds, as public final fields, the six objects passed to its constructor, stored in the same
 * order and unchanged. It does no work of its own, so code that builds the explore lists reads the
 * fields directly.
 */
package app.book.di;

import app.analytics.AnalyticsManager;
import app.booking.events.EventCategoryFilter;
import app.booking.events.EventCategoryRepository;
import app.client.main.book.chat.ChatOptionsProvider;
import app.preferences.housepreferences.HousePreferencesRepository;

/**
 * What the explore lists are made from: analytics, the venues and the event categories the server
 * has, the list options and the member's houses.
 */
public final class EventsDependencies {
    public final AnalyticsManager analyticsManager;
    public final EventCategoryFilter venues;
    public final EventCategoryRepository categories;
    /**
     * A second AnalyticsManager, taken separately from analyticsManager; each argument is stored
     * as given, so whether both fields hold the same instance depends on the caller.
     */
    public final AnalyticsManager analyticsTracker;
    public final ChatOptionsProvider.ChatOptionsBuilder options;
    public final HousePreferencesRepository venueRepo;

    public EventsDependencies(AnalyticsManager analyticsManager, EventCategoryFilter venues, EventCategoryRepository categories,
                              AnalyticsManager analyticsTracker, ChatOptionsProvider.ChatOptionsBuilder options,
                              HousePreferencesRepository venueRepo) {
        this.analyticsManager = analyticsManager;
        this.venues = venues;
        this.categories = categories;
        this.analyticsTracker = analyticsTracker;
        this.options = options;
        this.venueRepo = venueRepo;
    }
}
