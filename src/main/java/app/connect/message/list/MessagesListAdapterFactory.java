/*
 * Builds a MessagesListViewModel from four injected Provider instances. Each call to get asks
 * every provider for its dependency, then passes the four results to the view model constructor in
 * the same order.
 */
package app.connect.message.list;

import app.channel.storage.ChannelRepository;
import app.channel.storage.KeyValueStore;
import app.analytics.AnalyticsManager;
import app.membership.AccountPreferences;

import javax.inject.Provider;

public final class MessagesListAdapterFactory implements Provider {

    public final Provider<AnalyticsManager> repositoryProvider;

    public final Provider<AccountPreferences> serviceProvider;

    public final Provider<KeyValueStore> cacheProvider;

    public final Provider<ChannelRepository> storeProvider;

    public MessagesListAdapterFactory(Provider<AnalyticsManager> repositoryProvider, Provider<AccountPreferences> serviceProvider, Provider<KeyValueStore> cacheProvider, Provider<ChannelRepository> storeProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.cacheProvider = cacheProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        AnalyticsManager analyticsManager = this.repositoryProvider.get();
        AccountPreferences accountPreferences = this.serviceProvider.get();
        KeyValueStore keyValueStore = this.cacheProvider.get();
        ChannelRepository channelRepository = this.storeProvider.get();
        return new MessagesListViewModel(analyticsManager, accountPreferences, keyValueStore, channelRepository);
    }
}
