/*
 * Registers the chat area's bindings on the shared component. It builds providers for the chat
 * connection, the channel repository and the invitation handler, and publishes each one under its
 * interface. It then reuses those same provider objects, along with the Connect area's member
 * repository and a venue provider, in the injectors and view-model factories of each screen. Most
 * dependencies are reached through `get()` inside lambdas, so they resolve when a screen or view
 * model is built rather than at registration. The venue provider reads
 * `MenuInjectors.venueRepoProvider` the first time the venue is requested, so that field must be
 * set by then.
 */
package app.chat;

import static app.di.component.AppComponentImpl.cast;
import static app.di.component.AppComponentImpl.single;

import account.preference.MenuInjectors;

import app.channel.invite.InviteHandler;
import app.channel.storage.ChannelRepository;
import app.channel.storage.ChannelRepositoryImpl;
import app.channel.storage.ChatConnection;
import app.channel.storage.KeyValueStore;
import app.channel.storage.StringSource;
import app.chat.content.ChatContentFragment;
import app.chat.content.ChatViewModelProviderFactory;
import app.chat.content.ChatViewModelProvidersFactory;
import app.chat.content.menu.accept.AcceptRequestBottomSheet;
import app.chat.content.menu.accept.InviteViewModel;
import app.chat.content.menu.accept.InviteViewModelFactory;
import app.chat.messages.menu.BlockUserDialogFragment;
import app.connect.message.list.MessagesFragment;
import app.connect.message.list.MessagesListAdapterFactory;
import app.connect.message.list.MessagesListViewModel;
import app.connect.mynetwork.MutualConnectionsRepository;
import app.connect.trafficlights.actions.ActionsViewModel;
import app.connect.trafficlights.actions.MembersViewModelFactory;
import app.connect.trafficlights.detail.DetailView;
import app.connect.trafficlights.firstvisit.FirstVisitViewModelFactory;
import app.connect.trafficlights.firstvisit.TrafficLightFirstVisitFragment;
import app.connect.trafficlights.firstvisit.TrafficLightFirstVisitViewModel;
import app.connect.trafficlights.leave.LeaveVenueBottomSheet;
import app.connect.trafficlights.leave.LeaveVenueViewModel;
import app.connect.trafficlights.leave.LeaveVenueViewModelFactory;
import app.di.component.AppComponentImpl;
import app.messaging.blockuser.BlockUserBottomSheet;
import app.messaging.blockuser.MessagingDependencies;
import app.messaging.blockuser.MessagingDependenciesFactory;
import app.messaging.report.ProfileHeaderTarget;
import app.messaging.report.ReportUserDependencies;
import app.messaging.report.ReportUserDependenciesFactory;
import app.onboarding.profile.ProfileFetcher;
import app.storage.VenueAttendance;
import app.storage.VenueProvider;
import app.trafficlights.members.HousesRepository;
import app.di.providers.ProfileStatusFactory;
import app.onboarding.profile.ProfileStatusMapper;

import com.weldalor.seven.connect.message.chat.ChatActivity;
import com.weldalor.seven.connect.trafficlights.members.MembersInTheVenueActivity;

/**
 * The chat area's part of the object graph (see AppComponentImpl's class comment): the chat SDK's
 * connection, channels and invitations (offered to the other areas), the conversation list, the
 * chat screen, message requests, blocking and reporting, and the traffic lights.
 */
public final class ChatInjectors implements AppComponentImpl.Registrar {

    @Override
    public void register(AppComponentImpl c) {
        // The API service is read inside the lambda, so it only has to be available when the
        // connection is first requested.
        javax.inject.Provider<KeyValueStore> chatConnection = single(() -> new ChatConnection(c.sohoApiServiceProvider.get(), c.context));
        javax.inject.Provider<ChannelRepository> channels = single(ChannelRepositoryImpl::new);
        javax.inject.Provider<StringSource> invitations = single(InviteHandler::new);
        // The three providers are published under their interface types so that other areas can
        // ask for them by interface. The same locals are also passed to the factories below, so
        // both paths share one provider object.
        c.provide(KeyValueStore.class, chatConnection);
        c.provide(ChannelRepository.class, channels);
        c.provide(StringSource.class, invitations);

        // the Connect area's member repository (blocking, reporting, message requests)
        javax.inject.Provider<MutualConnectionsRepository> members = c.provider(MutualConnectionsRepository.class);
        // the traffic lights of the venue the member is checked in at
        javax.inject.Provider<HousesRepository> trafficLights = single(() -> new HousesRepository(c.coreRepositoryProvider.get(),
                c.accountInteractorProvider.get(), c.userManagerProvider.get(),
                (ProfileStatusMapper) new ProfileStatusFactory(c.appModule, c.userManagerProvider).get()));
        // The traffic-lights provider is published here and also handed to the first-visit,
        // leave-venue and members-in-venue factories further down.
        c.provide(HousesRepository.class, trafficLights);
        // The venue follows the member's houses, loaded when it is first asked for.
        javax.inject.Provider<VenueProvider> venue = single(() -> {
            // The venue repository is fetched from the same `MenuInjectors` provider three times
            // here: for the provider, for the attendance helper, and for the preference load.
            VenueProvider provider = new VenueProvider.VenueProviderImpl(MenuInjectors.venueRepoProvider.get(),
                    new VenueAttendance.VenueAttendanceImpl(MenuInjectors.venueRepoProvider.get(), c.accountInteractorProvider.get()),
                    c.userManagerProvider.get());
            // The house-preference load is started without waiting, and the provider is returned
            // before it finishes. The empty handlers drop both the result and any failure, which
            // keeps an error from reaching RxJava's global error handler.
            MenuInjectors.venueRepoProvider.get().loadHousePreferences().subscribe(loaded -> { }, failed -> { });
            return provider;
        });

        // conversations (the Connect tab's messages page)
        c.injector(MessagesFragment.class, f -> f.viewModelFactory = c.viewModelFactory());
        // The conversation list's factory receives the connection and channel providers
        // themselves, not their values.
        c.viewModel(MessagesListViewModel.class, cast(new MessagesListAdapterFactory(c.analyticsManagerProvider,
                c.userManagerProvider, chatConnection, channels)));
        // the chat screen
        ChatActivity.contentFragment = ChatContentFragment::new;
        // Each injection builds a new factory. The profile-fetcher supplier creates a fresh
        // fetcher on every call, using the user manager that is current at that moment.
        c.injector(ChatContentFragment.class, f -> f.viewModelFactory = new ChatViewModelProviderFactory(
                ChatViewModelProvidersFactory.create(c.analyticsManagerProvider, c.userManagerProvider, channels, members,
                        chatConnection, () -> new ProfileFetcher(c.coreRepositoryProvider.get(), c.userManager()),
                        c.ioDispatcherProvider)));
        // message requests: accept or decline
        c.injector(AcceptRequestBottomSheet.class, f -> f.viewModelFactory = c.viewModelFactory());
        // Accepting or declining a request goes through the same invitation handler that is
        // published above.
        c.viewModel(InviteViewModel.class, cast(new InviteViewModelFactory(invitations, c.analyticsManagerProvider)));
        // the chat's member menu, blocking and reporting
        javax.inject.Provider<MessagingDependenciesFactory> blocking = () -> new MessagingDependenciesFactory(
                new MessagingDependencies(members, c.analyticsManagerProvider));
        // `blocking` is a plain lambda, so each injection gets a new
        // `MessagingDependenciesFactory`. The block menu and the block sheet share this recipe.
        c.injector(BlockUserDialogFragment.class, f -> f.assistedFactory = blocking.get());
        c.injector(BlockUserBottomSheet.class, f -> f.assistedFactory = blocking.get());
        // Reporting wraps the same member repository in its own dependencies.
        c.injector(ProfileHeaderTarget.class, f -> f.presenterFactory = new ReportUserDependenciesFactory(
                new ReportUserDependencies(members, c.analyticsManagerProvider)));
        // traffic lights: the first-visit status, leaving the venue
        c.injector(TrafficLightFirstVisitFragment.class, f -> {
            f.viewModelFactory = c.viewModelFactory();
            // Analytics is resolved once, at injection time, and kept on the fragment.
            f.analytics = c.analyticsManagerProvider.get();
        });
        c.viewModel(TrafficLightFirstVisitViewModel.class, cast(new FirstVisitViewModelFactory(c.analyticsManagerProvider,
                c.preferencesManagerProvider, trafficLights, venue)));
        c.injector(LeaveVenueBottomSheet.class, f -> {
            f.viewModelFactory = c.viewModelFactory();
            f.analyticsManager = c.analyticsManagerProvider.get();
        });
        c.viewModel(LeaveVenueViewModel.class, cast(new LeaveVenueViewModelFactory(c.analyticsManagerProvider, trafficLights, venue)));
        // traffic lights: members in the venue, updating one's availability
        c.injector(MembersInTheVenueActivity.class, a -> a.viewModelFactory = c.viewModelFactory());
        // The factory gets suppliers (`::get`), not values, so each dependency is resolved only
        // when the factory asks for it.
        c.viewModel(ActionsViewModel.class, new MembersViewModelFactory(c.userManagerProvider::get, members::get,
                trafficLights::get, c.analyticsManagerProvider::get, venue::get));
        c.injector(DetailView.class, f -> f.viewModelFactory = c.viewModelFactory());
    }
}
