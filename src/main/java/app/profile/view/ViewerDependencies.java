/*
 * Holds eight javax.inject Providers that ViewerViewModelFactoryFactory reads to build each
 * ProfileViewerViewModel, calling get() on each provider per ViewModel. Field names do not
 * describe their types: service provides AccountPreferences, apiClient
 * MutualConnectionsRepository, preferences HousesRepository, tracker KeyValueStore, formatter
 * ChannelRepository and store AnalyticsManager; only repository and dispatcher match what they
 * hold.
 */
package app.profile.view;

import app.analytics.AnalyticsManager;
import app.channel.storage.ChannelRepository;
import app.channel.storage.KeyValueStore;
import app.connect.mynetwork.MutualConnectionsRepository;
import app.houses.HousesRepository;
import app.membership.AccountPreferences;
import app.onboarding.profile.ProfileFetcher;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ViewerDependencies {

    public final javax.inject.Provider<AccountPreferences> service;
    public final javax.inject.Provider<ProfileFetcher> repository;
    public final javax.inject.Provider<MutualConnectionsRepository> apiClient;
    public final javax.inject.Provider<HousesRepository> preferences;
    public final javax.inject.Provider<KeyValueStore> tracker;
    public final javax.inject.Provider<ChannelRepository> formatter;
    public final javax.inject.Provider<AnalyticsManager> store;
    public final javax.inject.Provider<CoroutineDispatcher> dispatcher;

    /**
     * Parameters are stored in declaration order; all eight types differ, so a misordered call
     * fails to compile instead of silently swapping dependencies.
     */
    public ViewerDependencies(
            javax.inject.Provider<AccountPreferences> service,
            javax.inject.Provider<ProfileFetcher> repository,
            javax.inject.Provider<MutualConnectionsRepository> apiClient,
            javax.inject.Provider<HousesRepository> preferences,
            javax.inject.Provider<KeyValueStore> tracker,
            javax.inject.Provider<ChannelRepository> formatter,
            javax.inject.Provider<AnalyticsManager> store,
            javax.inject.Provider<CoroutineDispatcher> dispatcher
    ) {
        // Only the providers are kept; nothing is resolved until createViewModel calls get().
        this.service = service;
        this.repository = repository;
        this.apiClient = apiClient;
        this.preferences = preferences;
        this.tracker = tracker;
        this.formatter = formatter;
        this.store = store;
        this.dispatcher = dispatcher;
    }

    /**
     * Static creation point that forwards the eight providers to the constructor unchanged and in
     * the same order.
     */
    public static ViewerDependencies newInstance(
            javax.inject.Provider<AccountPreferences> service,
            javax.inject.Provider<ProfileFetcher> repository,
            javax.inject.Provider<MutualConnectionsRepository> apiClient,
            javax.inject.Provider<HousesRepository> preferences,
            javax.inject.Provider<KeyValueStore> tracker,
            javax.inject.Provider<ChannelRepository> formatter,
            javax.inject.Provider<AnalyticsManager> store,
            javax.inject.Provider<CoroutineDispatcher> dispatcher
    ) {
        return new ViewerDependencies(service, repository, apiClient, preferences, tracker, formatter, store, dispatcher);
    }
}
