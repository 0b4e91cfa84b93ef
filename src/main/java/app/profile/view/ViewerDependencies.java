package app.profile.view;

import app.analytics.AnalyticsManager;
import app.channel.storage.ChannelRepository;
import app.channel.storage.KeyValueStore;
import app.connect.mynetwork.MutualConnectionsRepository;
import app.houses.HousesRepository;
import app.membership.AccountPreferences;
import app.onboarding.profile.ProfileFetcher;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds one provider for each ProfileViewerViewModel dependency after profile and message. The
 * field names do not follow the held types, so match them to arguments by type. The order matches
 * the constructor parameters that follow profile and message.
 */
public final class ViewerDependencies {

    public final k0.a.a<AccountPreferences> service;
    public final k0.a.a<ProfileFetcher> repository;
    public final k0.a.a<MutualConnectionsRepository> apiClient;
    public final k0.a.a<HousesRepository> preferences;
    public final k0.a.a<KeyValueStore> tracker;
    public final k0.a.a<ChannelRepository> formatter;
    public final k0.a.a<AnalyticsManager> store;
    public final k0.a.a<CoroutineDispatcher> dispatcher;

    public ViewerDependencies(
            k0.a.a<AccountPreferences> service,
            k0.a.a<ProfileFetcher> repository,
            k0.a.a<MutualConnectionsRepository> apiClient,
            k0.a.a<HousesRepository> preferences,
            k0.a.a<KeyValueStore> tracker,
            k0.a.a<ChannelRepository> formatter,
            k0.a.a<AnalyticsManager> store,
            k0.a.a<CoroutineDispatcher> dispatcher
    ) {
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
     * Takes the same arguments in the same order as the constructor.
     */
    public static ViewerDependencies newInstance(
            k0.a.a<AccountPreferences> service,
            k0.a.a<ProfileFetcher> repository,
            k0.a.a<MutualConnectionsRepository> apiClient,
            k0.a.a<HousesRepository> preferences,
            k0.a.a<KeyValueStore> tracker,
            k0.a.a<ChannelRepository> formatter,
            k0.a.a<AnalyticsManager> store,
            k0.a.a<CoroutineDispatcher> dispatcher
    ) {
        return new ViewerDependencies(service, repository, apiClient, preferences, tracker, formatter, store, dispatcher);
    }
}
