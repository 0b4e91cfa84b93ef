/*
 * Builds a ConnectionsViewModel on demand from six injected providers. Each call to get resolves
 * every provider once, in a fixed order, and passes the results to a new view model, so two calls
 * yield two distinct view models. Whether their dependencies are shared depends on the providers
 * themselves.
 */
package app.connect.connections;

import javax.inject.Provider;

import app.analytics.AnalyticsManager;
import app.channel.storage.ChannelRepository;
import app.channel.storage.KeyValueStore;
import app.connect.mynetwork.MutualConnectionsRepository;
import app.membership.AccountPreferences;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ConnectionsViewModelFactory implements Provider {
    public final Provider<AnalyticsManager> cache;
    public final Provider<CoroutineDispatcher> dispatcher;
    public final Provider<MutualConnectionsRepository> presenter;
    public final Provider<KeyValueStore> preferences;
    public final Provider<AccountPreferences> repository;
    public final Provider<ChannelRepository> settings;

    /**
     * Parameters arrive as account preferences, mutual-connections repository, analytics,
     * key-value store, channel repository and dispatcher. Each is stored by its Provider type, so
     * the field names do not describe their contents.
     */
    public ConnectionsViewModelFactory(Provider<AccountPreferences> provider, Provider<MutualConnectionsRepository> provider2, Provider<AnalyticsManager> provider3, Provider<KeyValueStore> provider4, Provider<ChannelRepository> provider5, Provider<CoroutineDispatcher> provider6) {
        this.repository = provider;
        this.presenter = provider2;
        this.cache = provider3;
        this.preferences = provider4;
        this.settings = provider5;
        this.dispatcher = provider6;
    }

    @Override
    public Object get() {
        // Providers are resolved in constructor-argument order, and a provider that throws aborts
        // creation before any view model exists.
        AccountPreferences accountPreferences = (AccountPreferences) this.repository.get();
        MutualConnectionsRepository mutualConnectionsRepository = (MutualConnectionsRepository) this.presenter.get();
        AnalyticsManager analyticsManager = (AnalyticsManager) this.cache.get();
        KeyValueStore keyValueStore = (KeyValueStore) this.preferences.get();
        ChannelRepository channelRepository = (ChannelRepository) this.settings.get();
        CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) this.dispatcher.get();
        return new ConnectionsViewModel(accountPreferences, mutualConnectionsRepository, analyticsManager, keyValueStore, channelRepository, coroutineDispatcher);
    }
}
