package app.chat;

import static app.di.component.AppComponentImpl.cast;
import static app.di.component.AppComponentImpl.single;

import app.channel.invite.InviteHandler;
import app.channel.storage.ChannelRepository;
import app.channel.storage.ChannelRepositoryImpl;
import app.channel.storage.ChatConnection;
import app.channel.storage.KeyValueStore;
import app.channel.storage.StringSource;
import app.connect.message.list.MessagesFragment;
import app.connect.message.list.MessagesListAdapterFactory;
import app.connect.message.list.MessagesListViewModel;
import app.di.component.AppComponentImpl;

/**
 * The chat area's part of the object graph (see AppComponentImpl's class comment): the chat SDK's
 * connection, channels and invitations (offered to the other areas), the conversation list, the
 * chat screen, message requests, blocking and reporting, and the traffic lights.
 */
public final class ChatInjectors implements AppComponentImpl.Registrar {

    @Override
    public void register(AppComponentImpl c) {
        k0.a.a<KeyValueStore> chatConnection = single(() -> new ChatConnection(c.sohoApiServiceProvider.get()));
        k0.a.a<ChannelRepository> channels = single(ChannelRepositoryImpl::new);
        k0.a.a<StringSource> invitations = single(InviteHandler::new);
        c.provide(KeyValueStore.class, chatConnection);
        c.provide(ChannelRepository.class, channels);
        c.provide(StringSource.class, invitations);

        // conversations (the Connect tab's messages page)
        c.injector(MessagesFragment.class, f -> f.viewModelFactory = c.viewModelFactory());
        c.viewModel(MessagesListViewModel.class, cast(new MessagesListAdapterFactory(c.analyticsManagerProvider,
                c.userManagerProvider, chatConnection, channels)));
    }
}
