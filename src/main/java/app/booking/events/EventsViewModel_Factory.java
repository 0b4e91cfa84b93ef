package app.booking.events;

import app.analytics.AnalyticsManager;
import app.client.main.book.chat.ChatOptionsProvider;
import app.preferences.housepreferences.HousePreferencesRepository;

/**
 * Builds a new EventsViewModel on every get(), resolving each provider at that moment.
 */
public final class EventsViewModel_Factory implements k0.a.a<EventsViewModel> {

  private final k0.a.a<AnalyticsManager> apiServiceProvider;

  private final k0.a.a<EventCategoryRepository> categoryRepositoryProvider;

  private final k0.a.a<AnalyticsManager> venueServiceProvider;

  private final k0.a.a<ChatOptionsProvider.ChatOptionsBuilder> preferenceStoreProvider;

  private final k0.a.a<HousePreferencesRepository> userStoreProvider;

  public EventsViewModel_Factory(k0.a.a<AnalyticsManager> apiServiceProvider,
      k0.a.a<EventCategoryRepository> categoryRepositoryProvider,
      k0.a.a<AnalyticsManager> venueServiceProvider,
      k0.a.a<ChatOptionsProvider.ChatOptionsBuilder> preferenceStoreProvider,
      k0.a.a<HousePreferencesRepository> userStoreProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.venueServiceProvider = venueServiceProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public EventsViewModel get() {
    // The argument order must match the EventsViewModel constructor. Two providers share the
    // AnalyticsManager type, so swapping them would still compile.
    return new EventsViewModel(apiServiceProvider.get(), categoryRepositoryProvider.get(), venueServiceProvider.get(), preferenceStoreProvider.get(), userStoreProvider.get());
  }
}
