/*
 * Builds an EventsViewModel on each get call by taking one value from each of five injected
 * providers and passing them to the constructor in a fixed order. Each provider is stored as given
 * and read only when get runs, not when the factory is built.
 */
package app.booking.events;

import app.analytics.AnalyticsManager;
import app.client.main.book.chat.ChatOptionsProvider;
import app.preferences.housepreferences.HousePreferencesRepository;

public final class EventsViewModel_Factory implements javax.inject.Provider<EventsViewModel> {

  private final javax.inject.Provider<AnalyticsManager> apiServiceProvider;

  private final javax.inject.Provider<EventCategoryRepository> categoryRepositoryProvider;

  private final javax.inject.Provider<AnalyticsManager> venueServiceProvider;

  private final javax.inject.Provider<ChatOptionsProvider.ChatOptionsBuilder> preferenceStoreProvider;

  private final javax.inject.Provider<HousePreferencesRepository> userStoreProvider;

  public EventsViewModel_Factory(javax.inject.Provider<AnalyticsManager> apiServiceProvider,
      javax.inject.Provider<EventCategoryRepository> categoryRepositoryProvider,
      javax.inject.Provider<AnalyticsManager> venueServiceProvider,
      javax.inject.Provider<ChatOptionsProvider.ChatOptionsBuilder> preferenceStoreProvider,
      javax.inject.Provider<HousePreferencesRepository> userStoreProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.venueServiceProvider = venueServiceProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public EventsViewModel get() {
    // Arguments are positional, and two providers share the AnalyticsManager type, so swapping
    // apiServiceProvider and venueServiceProvider here would still compile but would change which
    // instance lands in each slot. Each call creates a new view model; whether its dependencies
    // are shared depends on what the providers return.
    return new EventsViewModel(apiServiceProvider.get(), categoryRepositoryProvider.get(), venueServiceProvider.get(), preferenceStoreProvider.get(), userStoreProvider.get());
  }
}
