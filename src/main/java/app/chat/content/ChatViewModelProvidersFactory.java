/*
 * Holds seven dependency providers that ChatViewModelProviderFactory reads when it constructs a
 * ChatViewModel. The providers are stored unchanged and are only resolved later, when the
 * consuming factory's create calls get() on each one, so making this holder builds nothing. The
 * static create method is a plain wrapper around the constructor with the same parameter order.
 */
package app.chat.content;

import javax.inject.Provider;

import app.analytics.AnalyticsManager;
import app.channel.storage.ChannelRepository;
import app.channel.storage.KeyValueStore;
import app.connect.mynetwork.MutualConnectionsRepository;
import app.membership.AccountPreferences;
import app.onboarding.profile.ProfileFetcher;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Field names differ from the types they hold: messagingServiceProvider supplies a
 * MutualConnectionsRepository, sessionProvider a ProfileFetcher, and userRepositoryProvider
 * AccountPreferences. ChatViewModelProviderFactory reads each one by its field name.
 */
public final class ChatViewModelProvidersFactory {
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<KeyValueStore> chatConfigProvider;
    public final Provider<ChannelRepository> chatRepositoryProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<MutualConnectionsRepository> messagingServiceProvider;
    public final Provider<ProfileFetcher> sessionProvider;
    public final Provider<AccountPreferences> userRepositoryProvider;

    public ChatViewModelProvidersFactory(Provider<AnalyticsManager> analyticsManagerProvider, Provider<AccountPreferences> userRepositoryProvider, Provider<ChannelRepository> chatRepositoryProvider, Provider<MutualConnectionsRepository> messagingServiceProvider, Provider<KeyValueStore> chatConfigProvider, Provider<ProfileFetcher> sessionProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.messagingServiceProvider = messagingServiceProvider;
        this.chatConfigProvider = chatConfigProvider;
        this.sessionProvider = sessionProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * The seven generic types are all distinct, so passing two providers in swapped positions
     * fails to compile instead of silently wiring the wrong dependency.
     */
    public static ChatViewModelProvidersFactory create(Provider<AnalyticsManager> analyticsManagerProvider, Provider<AccountPreferences> userRepositoryProvider, Provider<ChannelRepository> chatRepositoryProvider, Provider<MutualConnectionsRepository> messagingServiceProvider, Provider<KeyValueStore> chatConfigProvider, Provider<ProfileFetcher> sessionProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        return new ChatViewModelProvidersFactory(analyticsManagerProvider, userRepositoryProvider, chatRepositoryProvider, messagingServiceProvider, chatConfigProvider, sessionProvider, dispatcherProvider);
    }
}
