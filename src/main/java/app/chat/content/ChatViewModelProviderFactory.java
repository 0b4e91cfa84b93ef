/*
 * Builds ChatViewModel instances for a given channel, selected status and origin tab. Every other
 * dependency comes from the providers held in ChatViewModelProvidersFactory.
 */
package app.chat.content;

import javax.inject.Provider;

public final class ChatViewModelProviderFactory implements ChatViewModel.ChatViewModelFactory {
    public final ChatViewModelProvidersFactory component;

    public ChatViewModelProviderFactory(ChatViewModelProvidersFactory component) {
        this.component = component;
    }

    @Override
    public ChatViewModel create(String channelId, String selectedStatus, String originTab) {
        // Each call invokes get() on every provider at creation time. The arguments must follow
        // the ChatViewModel constructor's order, with the three strings placed between the
        // key-value store and the profile fetcher.
        return new ChatViewModel(this.component.analyticsManagerProvider.get(), this.component.userRepositoryProvider.get(), this.component.chatRepositoryProvider.get(), this.component.messagingServiceProvider.get(), this.component.chatConfigProvider.get(), selectedStatus, channelId, originTab, this.component.sessionProvider.get(), this.component.dispatcherProvider.get());
    }

    public static Provider<ChatViewModel.ChatViewModelFactory> provide(ChatViewModelProvidersFactory component) {
        return new g0.c.d<>(new ChatViewModelProviderFactory(component));
    }
}
