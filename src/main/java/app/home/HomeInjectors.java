package app.home;

import app.di.providers.AppModule;
import app.di.providers.EmptyRepoProvider;
import static app.di.component.AppComponentImpl.cast;
import static app.di.component.AppComponentImpl.single;

import account.preference.MenuInjectors;

import app.auth.AccessTokenAuthenticator;
import app.auth.token.SessionAuthHelper;
import app.booking.list.BookingRepository;
import app.booking.list.ChatRepository;
import app.brirelio.di.BrirelioApiProvider;
import app.brirelio.di.BrirelioModule;
import app.brirelio.di.BrirelioService;
import app.brirelio.di.OkHttpClientBuilderProvider;
import app.buildconfig.PerksDetailViewModel;
import app.cache.interceptor.NetworkCacheInterceptor;
import app.cache.interceptor.OfflineCacheInterceptor;
import app.deeplink.UriHolder;
import app.di.providers.EventsViewModelFactory;
import app.di.component.AppComponentImpl;
import app.discover.DiscoverFragment;
import app.discover.DiscoverViewInfo;
import app.discover.DiscoverViewModel;
import app.di.providers.RequestProvider;
import app.di.providers.SearchRequestProvider;
import app.di.providers.ZenteVoRequestFactory;
import app.discover.data.PerksDataSource;
import app.discover.data.PerksRepository;
import app.error.ui.HomeFactory;
import app.error.ui.HomeFactoryProvider;
import app.discover.houses.HousesFragment;
import app.discover.houses.HousesViewModel;
import app.discover.notes.ZenteVoFragment;
import app.discover.notes.ZenteVoViewModel;
import app.discover.perks.BenefitsRepo;
import app.discover.perks.PerksFragment;
import app.discover.perks.PerksViewModel;
import app.discover.zentevo.ZenteVoRepo;
import app.event.model.EventStateResolver;
import app.guests.GuestListFormItemFactory;
import app.main.core.perks.ui.MembershipCardViewModel;
import app.channel.storage.ChannelRepository;
import app.channel.storage.KeyValueStore;
import app.channel.storage.StringSource;
import app.di.providers.LocaleProvider;
import app.home.main.HomeDependenciesProvider;
import app.home.main.MainViewModel;
import app.mobile.main.common.data.Repository;
import app.network.userheader.UserHeaderInterceptor;
import app.notification.viewmodel.NotificationViewModel;
import app.notification.viewmodel.PridaRioViewModel;
import app.notification.viewmodel.PridaRioViewModelFactory;
import app.onboarding.profile.ProfileFetcherFactory;
import app.paging.pager.DispatcherHolderProvider;
import app.perks.filter.BenefitsFilterCityViewModel;
import app.perks.filter.CityFilterViewModelFactory;
import app.perks.filter.CityRepositoryFactory;
import app.perks.filter.prefs.FilterPrefsRepository;
import app.perks.ui.MembershipCardSheet;
import app.trafficlights.members.HousesRepository;
import app.ui.util.RequestMapper;
import app.wiring.ScreenDependencies;

import com.weldalor.seven.browsehouses.BrowseAllHouseActivity;
import com.weldalor.seven.main.MainActivity;
import com.weldalor.seven.more.membershipdetails.MoreMembershipDetailsActivity;
import com.weldalor.seven.perks.details.PerksDetailActivity;
import com.weldalor.seven.perks.filter.BenefitsFilterCityActivity;
import com.weldalor.seven.perks.filter.BenefitsFilterCityFragment;

import e.b.a.f.membershipdetails.NotificationsViewModel;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The home area's part of the object graph (see AppComponentImpl's class comment): the home feed,
 * the discover tabs (perks, studio spaces, houses, house notes), perk details, the membership card
 * and membership details. The core client and the venue repository are the menu area's
 * (MenuInjectors); the deep link holder is the one the main screen fills.
 */
public final class HomeInjectors implements AppComponentImpl.Registrar {
    /** Links that open a discover tab (discover/member-benefits, discover/houses, discover/notes). */
    public static javax.inject.Provider<UriHolder> deeplinkRepoProvider = single(cast(new EmptyRepoProvider(new AppModule())));

    @Override
    public void register(AppComponentImpl c) {
        javax.inject.Provider<CoroutineDispatcher> io = Dispatchers::getIO;
        javax.inject.Provider<OkHttpClient.Builder> cmsClient = cast(new OkHttpClientBuilderProvider(new BrirelioModule(),
                c.headerInterceptorProvider,
                () -> new AccessTokenAuthenticator(new SessionAuthHelper(c.authSessionProvider.get(), c.authClientProvider.get())),
                UserHeaderInterceptor::new, HttpLoggingInterceptor::new, () -> null,
                () -> new NetworkCacheInterceptor(c.context), () -> new OfflineCacheInterceptor(c.context)));
        javax.inject.Provider<BrirelioService> cms = single(cast(new BrirelioApiProvider(new BrirelioModule(), c.hostnameProvider,
                cast(new app.brirelio.di.MoshiProvider(new BrirelioModule())), cmsClient, c.idlingResourceProvider)));
        javax.inject.Provider<ZenteVoRepo> zenteVo = cast(new ZenteVoRequestFactory(c.appModule, cms));
        javax.inject.Provider<BenefitsRepo> benefits = cast(new SearchRequestProvider(c.appModule, c.coreRepositoryProvider));
        javax.inject.Provider<PerksDataSource> events = cast(new RequestProvider(c.appModule, c.coreRepositoryProvider));
        javax.inject.Provider<FilterPrefsRepository> filterPrefs = () -> new FilterPrefsRepository(c.preferencesManagerProvider.get());

        // the main screen (its view model's parts: the chat's channels, connection and invitations,
        // the menu's notifications); the deep links' repository is read when a view model is made,
        // as the profile registrar sets it after this one
        c.injector(MainActivity.class, a -> a.viewModelFactory = c.viewModelFactory());
        c.viewModel(MainViewModel.class, cast(new HomeDependenciesProvider(c.stringResolverProvider, MenuInjectors.venueRepoProvider,
                c.userManagerProvider, LocaleProvider::new, MenuInjectors.venueProvider, c.provider(StringSource.class),
                c.provider(KeyValueStore.class), c.provider(ChannelRepository.class), c.analyticsManagerProvider,
                c.provider(NotificationViewModel.class), () -> c.eventRepositoryProvider.get())));
        // the menu behind the main screen's content sheet (MenuFragment)
        c.viewModel(PridaRioViewModel.class, cast(new PridaRioViewModelFactory(MenuInjectors.houseManagerProvider,
                () -> new ChatRepository(c.coreRequestGatewayProvider.get(), MenuInjectors.venueRepoProvider.get()),
                () -> new BookingRepository(c.stringResolverProvider.get(), MenuInjectors.venueRepoProvider.get()),
                RequestMapper::new, c.stringResolverProvider, MenuInjectors.accountInteractorProvider, c.userManagerProvider,
                () -> new GuestListFormItemFactory(c.featureFlagsProvider.get()), MenuInjectors.venueRepoProvider,
                MenuInjectors.venueProvider, c.provider(KeyValueStore.class), c.provider(ChannelRepository.class),
                c.analyticsManagerProvider, () -> c.eventRepositoryProvider.get(), io, c.provider(NotificationViewModel.class))));
        // the home and discover tabs of the main screen
        MainActivity.tabFragments.put("home_frag", HomeFragment::new);
        MainActivity.tabFragments.put("discover_frag", DiscoverFragment::new);
        // home feed
        javax.inject.Provider<HousesRepository> trafficLights = c.provider(HousesRepository.class);
        c.injector(HomeFragment.class, f -> {
            f.viewModelFactory = c.viewModelFactory();
            f.trafficLightsRepository = trafficLights.get();
        });
        javax.inject.Provider<PerksRepository> homeInteractor = cast(new EventsViewModelFactory(c.appModule, c.userManagerProvider,
                MenuInjectors.venueRepoProvider, events, benefits,
                cast(new ProfileFetcherFactory(c.coreRepositoryProvider, c.userManagerProvider)), zenteVo,
                () -> new ScreenDependencies(c.stringResolverProvider.get(), new EventStateResolver()),
                c.preferencesManagerProvider, trafficLights, MenuInjectors.venueAttendanceProvider, io));
        c.viewModel(HomeFactory.class, cast(new HomeFactoryProvider(homeInteractor, c.userManagerProvider, deeplinkRepoProvider,
                MenuInjectors.venueAttendanceProvider, c.stringResolverProvider, c.analyticsManagerProvider)));
        // discover
        c.injector(DiscoverFragment.class, f -> {
            f.viewModelFactory = c.viewModelFactory();
            f.viewInfo = new DiscoverViewInfo(c.userManagerProvider.get());
        });
        c.viewModel(DiscoverViewModel.class, () -> new DiscoverViewModel(deeplinkRepoProvider.get(),
                c.featureFlagsProvider.get(), c.analyticsManagerProvider.get()));
        c.injector(PerksFragment.class, f -> f.viewModelFactory = c.viewModelFactory());
        c.viewModel(PerksViewModel.class, () -> new PerksViewModel(c.analyticsManagerProvider.get(), c.userManagerProvider.get(),
                c.featureFlagsProvider.get(), MenuInjectors.coreRepositoryProvider.get(), filterPrefs.get()));
        // perks' city filter ("Refine")
        c.injector(BenefitsFilterCityActivity.class, a -> { });
        c.injector(BenefitsFilterCityFragment.class, f -> f.viewModelFactory = c.viewModelFactory());
        c.viewModel(BenefitsFilterCityViewModel.class, cast(new CityFilterViewModelFactory(c.analyticsManagerProvider,
                cast(new CityRepositoryFactory(MenuInjectors.venueRepoProvider, MenuInjectors.coreRepositoryProvider)),
                cast(DispatcherHolderProvider.SingletonHolder.INSTANCE), filterPrefs, MenuInjectors.venueProvider)));
        c.injector(HousesFragment.class, f -> f.viewModelFactory = c.viewModelFactory());
        c.injector(BrowseAllHouseActivity.class, a -> a.analyticsManager = c.analyticsManagerProvider.get());
        c.viewModel(HousesViewModel.class, () -> new HousesViewModel(c.analyticsManagerProvider.get(),
                MenuInjectors.coreRepositoryProvider.get()));
        c.injector(ZenteVoFragment.class, f -> f.viewModelFactory = c.viewModelFactory());
        c.viewModel(ZenteVoViewModel.class, () -> new ZenteVoViewModel(c.analyticsManagerProvider.get(), zenteVo.get()));
        // perk details and the membership card
        c.injector(PerksDetailActivity.class, a -> a.viewModelFactory = c.viewModelFactory());
        c.viewModel(PerksDetailViewModel.class, () -> new PerksDetailViewModel(c.requestBuilderProvider.get(),
                MenuInjectors.venueRepoProvider.get(), c.stringResolverProvider.get(), benefits.get(),
                c.analyticsManagerProvider.get()));
        c.injector(MembershipCardSheet.class, f -> f.viewModelFactory = c.viewModelFactory());
        c.viewModel(MembershipCardViewModel.class, () -> new MembershipCardViewModel(MenuInjectors.accountInteractorProvider.get(),
                c.stringResolverProvider.get(), c.analyticsManagerProvider.get(), io.get()));
        // membership details
        c.injector(MoreMembershipDetailsActivity.class, a -> a.viewModelFactory = c.viewModelFactory());
        c.viewModel(NotificationsViewModel.class, () -> new NotificationsViewModel(new Repository(MenuInjectors.coreRepositoryProvider.get()),
                c.analyticsManagerProvider.get(), io.get()));
    }
}
