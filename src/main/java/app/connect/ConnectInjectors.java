/*
 * Registers the Connect area with AppComponentImpl. register adds the Connect tab to
 * MainActivity's tab factories and publishes shared providers. For each screen it pairs an
 * injector, which sets the screen's view model factory or assisted factory, with a view model
 * builder. The repository, chat services and filter manager are each wrapped in single, and the
 * builders reach them through method references, so each provider is read when a builder runs
 * rather than when register runs.
 */
package app.connect;

import static app.di.component.AppComponentImpl.cast;
import static app.di.component.AppComponentImpl.single;

import account.preference.MenuInjectors;

import app.channel.storage.ChannelRepository;
import app.channel.storage.KeyValueStore;
import app.connect.connections.ConnectionsFragment;
import app.connect.connections.ConnectionsViewModel;
import app.connect.connections.ConnectionsViewModelFactory;
import app.connect.mynetwork.MutualConnectionsRepository;
import app.connect.mynetwork.MutualConnectionsViewModel;
import app.connect.mynetwork.MutualConnectionsViewModelFactory;
import app.connect.preferences.HousePreferencesFactoryProvider;
import app.connect.preferences.HousePreferencesProviders;
import app.connect.preferences.MoreOptionsFragment;
import app.connect.requests.ConnectViewModel;
import app.connect.requests.ConnectionRequestsViewModel;
import app.connect.requests.ConnectionsViewModelProvider;
import app.connect.viewmodel.ConnectProviders;
import app.connect.viewmodel.ConnectViewModelFactoryProvider;
import app.di.component.AppComponentImpl;
import app.di.providers.CoreRequestProvider;
import app.di.providers.StringUserProvider;
import app.di.providers.VenueAccountFactory;
import app.di.providers.VenueRepositoryProvider;
import app.filter.city.CityFilterViewModel;
import app.filter.city.CityFilterViewModelFactory;
import app.filter.house.HouseFilterViewModel;
import app.filter.house.HouseFilterViewModelFactory;
import app.filter.topic.TopicFilterViewModel;
import app.filter.topic.TopicFilterViewModelFactory;
import app.onboarding.profile.ProfileFetcher;
import app.profile.view.ProfileViewerViewModel;
import app.profile.view.ViewerDependencies;
import app.profile.view.ViewerViewModelFactoryFactory;
import app.ui.util.AndroidStringResolver;

import com.weldalor.seven.connect.filter.NoticeboardFilterFragment;
import com.weldalor.seven.connect.filter.city.CityFilterFragment;
import com.weldalor.seven.connect.filter.house.HouseFilterFragment;
import com.weldalor.seven.connect.filter.topic.TopicFilterFragment;
import com.weldalor.seven.connect.mynetwork.MyConnectionsActivity;
import com.weldalor.seven.main.MainActivity;
import com.weldalor.seven.profile.view.ProfileViewerFragment;
import com.weldalor.seven.profile.view.connect.ConnectRequestBottomSheet;

import connect.filter.FilterManager;
import connect.filter.FilterManagerImpl;
import connect.filter.FilterViewModel;
import connect.filter.FilterViewModel_Factory;

import java.lang.reflect.InvocationTargetException;

import kotlinx.coroutines.Dispatchers;
import java.lang.reflect.Proxy;

/**
 * The Connect area's part of the object graph (see AppComponentImpl's class comment): the Connect
 * tab, My network (connections, requests), the options and connect sheets, the profile viewer and
 * the connect filter (NoticeboardFilterFragment).
 * The connections repository and the filter manager are offered to the other areas; the chat channels and the chat
 * user's store are the messaging area's services, taken when first used.
 */
public final class ConnectInjectors implements AppComponentImpl.Registrar {

    @Override
    public void register(AppComponentImpl c) {
        // One repository provider serves connections, requests, mutual connections, the options
        // and connect sheets and the profile viewer, and it is also published under
        // MutualConnectionsRepository for other areas.
        javax.inject.Provider<MutualConnectionsRepository> repository =
                single(cast(new CoreRequestProvider(c.appModule, MenuInjectors.coreRepositoryProvider)));
        c.provide(MutualConnectionsRepository.class, repository);
        // Channels and the chat user's store go through later: the proxy built there asks the
        // Provider from c.provider for the real object on each method call, so register does not
        // need them bound yet.
        javax.inject.Provider<ChannelRepository> channels = single(() -> later(ChannelRepository.class, c.provider(ChannelRepository.class)));
        javax.inject.Provider<KeyValueStore> chatUser = single(() -> later(KeyValueStore.class, c.provider(KeyValueStore.class)));

        // the main screen's Connect tab
        MainActivity.tabFragments.put("connect-frag", ConnectFragment::new);
        // connections and requests
        c.injector(ConnectionsFragment.class, f -> f.viewModelFactory = c.viewModelFactory());
        // ConnectionsViewModel takes the chat user and channels as well as the repository because
        // it opens chats; the factory receives each as a method reference, and its get() builds
        // the instance.
        c.viewModel(ConnectionsViewModel.class, () -> (ConnectionsViewModel) new ConnectionsViewModelFactory(
                c.userManagerProvider::get, repository::get, c.analyticsManagerProvider::get, chatUser::get, channels::get,
                c.ioDispatcherProvider::get).get());
        c.injector(ConnectViewModel.class, f -> f.viewModelFactory = c.viewModelFactory());
        c.viewModel(ConnectionRequestsViewModel.class, () -> (ConnectionRequestsViewModel) new ConnectionsViewModelProvider(
                repository::get, c.analyticsManagerProvider::get).get());
        c.injector(MyConnectionsActivity.class, a -> a.viewModelFactory = c.viewModelFactory());
        c.viewModel(MutualConnectionsViewModel.class, () -> (MutualConnectionsViewModel) new MutualConnectionsViewModelFactory(
                repository::get, c.analyticsManagerProvider::get).get());
        // remove or block a connection, send a connect request
        c.injector(MoreOptionsFragment.class, f -> f.assistedFactory = HousePreferencesFactoryProvider.provideFactory(
                new HousePreferencesProviders(repository::get, c.analyticsManagerProvider::get)).get());
        // Like the options sheet above, the connect request sheet gets an assisted factory rather
        // than the shared view model factory, and both are built from the repository and analytics
        // providers.
        c.injector(ConnectRequestBottomSheet.class, f -> f.assistedFactory = ConnectViewModelFactoryProvider.provideFactory(
                new ConnectProviders(repository::get, c.analyticsManagerProvider::get)).get());
        // the connect filter: its pages' picks go to the FilterManager the noticeboard lists by (the
        // pages' view models set their lists on the main thread)
        javax.inject.Provider<FilterManager> filters = single(FilterManagerImpl::new);
        // FilterViewModel and the house, city and topic view models all take this one provider,
        // which is also published under FilterManager.
        c.provide(FilterManager.class, filters);
        c.injector(NoticeboardFilterFragment.class, f -> f.viewModelFactory = c.viewModelFactory());
        // FilterViewModel_Factory takes the Provider objects themselves rather than method
        // references.
        c.viewModel(FilterViewModel.class, () -> (FilterViewModel) new FilterViewModel_Factory(filters,
                c.analyticsManagerProvider, c.ioDispatcherProvider).get());
        c.injector(HouseFilterFragment.class, f -> f.viewModelFactory = c.viewModelFactory());
        // The house list is read through VenueAccountFactory, which is built from the app module,
        // the venue repository, the user manager and the account interactor.
        c.viewModel(HouseFilterViewModel.class, () -> (HouseFilterViewModel) new HouseFilterViewModelFactory(
                cast(new VenueAccountFactory(c.appModule, MenuInjectors.venueRepoProvider::get, c.userManagerProvider::get,
                        MenuInjectors.accountInteractorProvider::get)), filters::get, c.analyticsManagerProvider::get,
                Dispatchers::getMain).get());
        c.injector(CityFilterFragment.class, f -> f.viewModelFactory = c.viewModelFactory());
        // The city filter reads cities from the venue repository alone, without the user manager
        // or account interactor.
        c.viewModel(CityFilterViewModel.class, () -> new CityFilterViewModelFactory(
                cast(new VenueRepositoryProvider(c.appModule, MenuInjectors.venueRepoProvider::get)), filters::get,
                c.analyticsManagerProvider::get, Dispatchers::getMain).get());
        c.injector(TopicFilterFragment.class, f -> f.viewModelFactory = c.viewModelFactory());
        // Topic names come through an AndroidStringResolver over the context's resources, made
        // fresh each time that supplier runs.
        c.viewModel(TopicFilterViewModel.class, () -> (TopicFilterViewModel) new TopicFilterViewModelFactory(
                cast(new StringUserProvider(c.appModule, () -> new AndroidStringResolver(c.context.getResources()),
                        c.userManagerProvider::get)), filters::get, c.analyticsManagerProvider::get,
                Dispatchers::getMain).get());
        // the profile viewer
        javax.inject.Provider<app.trafficlights.members.HousesRepository> trafficLights = c.provider(app.trafficlights.members.HousesRepository.class);
        // ViewerViewModelFactoryFactory.create runs once, during register, and each injected
        // fragment receives viewer.get(). The ProfileFetcher supplier reads the core repository
        // and user manager only when it runs.
        javax.inject.Provider<ProfileViewerViewModel.ProfileViewModel> viewer = ViewerViewModelFactoryFactory.create(new ViewerDependencies(
                c.userManagerProvider::get,
                () -> new ProfileFetcher(MenuInjectors.coreRepositoryProvider.get(), c.userManagerProvider.get()),
                repository::get, trafficLights::get, chatUser::get, channels::get, c.analyticsManagerProvider::get,
                c.ioDispatcherProvider::get));
        c.injector(ProfileViewerFragment.class, f -> f.assistedFactory = viewer.get());
    }

    /** Another area's service, looked up on each call, so screens open before that area is there. */
    @SuppressWarnings("unchecked")
    static <T> T later(Class<T> type, javax.inject.Provider<T> provider) {
        // The proxy implements only type, so type must be an interface; Proxy.newProxyInstance
        // throws IllegalArgumentException for a class.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            try {
                // The proxy's equals, hashCode and toString calls are routed here too, so they
                // also go to the current real object; a null from provider.get() makes invoke
                // throw NullPointerException.
                return method.invoke(provider.get(), args);
            } catch (InvocationTargetException e) {
                // Unwraps the exception the real method threw, so callers see that exception and
                // not the InvocationTargetException that Method.invoke wraps it in.
                throw e.getCause();
            }
        });
    }
}
