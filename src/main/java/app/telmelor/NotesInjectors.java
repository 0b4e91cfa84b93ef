/*
 * Registers the notes area's objects with the app's object graph: a CMS HTTP client and service,
 * then the injectors and view model factories of the house note details, the noticeboard and board
 * posts. Providers are built once in register and shared by the entries that use them, so every
 * noticeboard screen reads posts through the same repository provider. Most lambdas here run
 * later, when a screen is injected or a view model is created, not when register runs.
 */
package app.telmelor;

import app.di.providers.SimpleStateProvider;
import static app.di.component.AppComponentImpl.cast;
import static app.di.component.AppComponentImpl.single;

import app.auth.AccessTokenAuthenticator;
import app.auth.token.SessionAuthHelper;
import app.brirelio.di.BrirelioApiProvider;
import app.brirelio.di.BrirelioModule;
import app.brirelio.di.BrirelioService;
import app.brirelio.di.OkHttpClientBuilderProvider;
import app.cache.interceptor.NetworkCacheInterceptor;
import app.cache.interceptor.OfflineCacheInterceptor;
import app.di.providers.FilterItemFactory;
import app.di.component.AppComponentImpl;
import app.discover.repository.EventDetailsRepository;
import app.network.userheader.UserHeaderInterceptor;
import app.noticeboard.CheckinMapperFactory;
import app.noticeboard.HouseFilterDialogFragment;
import app.noticeboard.NoticeboardController;
import app.noticeboard.NoticeboardItemFactory;
import app.noticeboard.NoticeboardLandingViewModelFactory;
import app.noticeboard.NoticeboardPostDetailsViewModel;
import app.noticeboard.NoticeboardRepository;
import app.noticeboard.NoticeboardViewModelDependencies;
import app.noticeboard.PostDataSourceFactory;
import app.noticeboard.PostDataSourceFactoryProvider;
import app.noticeboard.PostItemMapperFactory;
import app.noticeboard.TagFilterViewModel;
import app.noticeboard.TagFilterViewModelFactory;
import app.pridario.post.PostViewModelFactory;
import app.pridario.post.PridaRioPostPresenter;
import app.telmelor.detail.EventDetailsPresenterFactory;
import app.ui.util.StringResolver;
import app.telmelor.detail.TelmeLorDetailsViewModel;

import com.weldalor.seven.connect.noticeboard.NoticeboardPostDetailsActivity;
import com.weldalor.seven.pridario.post.PridaRioPostActivity;
import com.weldalor.seven.zentevo.detail.brirelio.TelmeLorDetailsActivity;

import account.preference.MenuInjectors;

import connect.filter.FilterManager;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The notes area's part of the object graph (see AppComponentImpl's class comment): house note
 * details (the CMS page of a note), the noticeboard and board posts.
 */
public final class NotesInjectors implements AppComponentImpl.Registrar {

    @Override
    public void register(AppComponentImpl c) {
        // The CMS client builder adds the shared header interceptor, an authenticator built from
        // the current auth session and auth client each time one is asked for, the user header,
        // logging, and the network and offline cache interceptors.
        javax.inject.Provider<OkHttpClient.Builder> cmsClient = cast(new OkHttpClientBuilderProvider(new BrirelioModule(),
                c.headerInterceptorProvider,
                () -> new AccessTokenAuthenticator(new SessionAuthHelper(c.authSessionProvider.get(), c.authClientProvider.get())),
                UserHeaderInterceptor::new, HttpLoggingInterceptor::new, () -> null,
                () -> new NetworkCacheInterceptor(c.context), () -> new OfflineCacheInterceptor(c.context)));
        // single wraps the CMS service provider; its Moshi comes from the same module type as the
        // client.
        javax.inject.Provider<BrirelioService> cms = single(cast(new BrirelioApiProvider(new BrirelioModule(), c.hostnameProvider,
                cast(new app.brirelio.di.MoshiProvider(new BrirelioModule())), cmsClient, c.idlingResourceProvider)));

        // house note details
        c.injector(TelmeLorDetailsActivity.class, a -> a.viewModelFactory = c.viewModelFactory());
        // Each created view model gets a new EventDetailsRepository over the CMS service.
        c.viewModel(TelmeLorDetailsViewModel.class, cast(new EventDetailsPresenterFactory(
                () -> new EventDetailsRepository(cms.get()), c.analyticsManagerProvider)));

        // the noticeboard: its feed is a page of the connect tab
        javax.inject.Provider<CoroutineDispatcher> io = Dispatchers::getIO;
        javax.inject.Provider<StringResolver> strings = c.stringResolverProvider;
        // the filters the connect filter picks (the connect registrar offers the one FilterManager)
        javax.inject.Provider<FilterManager> filters = c.provider(FilterManager.class);
        // This one repository provider feeds the feed source, the landing screen, post details and
        // the tag filter.
        javax.inject.Provider<NoticeboardRepository> posts = single(cast(new PostItemMapperFactory(
                c.requestBuilderProvider)));
        javax.inject.Provider<NoticeboardItemFactory> postItems = cast(new CheckinMapperFactory(strings, c.userManagerProvider));
        // The feed pages combine the filters picked in the connect tab with posts and their item
        // mapping.
        javax.inject.Provider<PostDataSourceFactory> feed = cast(new FilterItemFactory(c.appModule, filters, posts, postItems));
        javax.inject.Provider<NoticeboardLandingViewModelFactory> landing = () -> new NoticeboardLandingViewModelFactory(
                new NoticeboardViewModelDependencies(feed, posts, filters, c.analyticsManagerProvider));
        // landing.get() runs each time the controller is injected, so each controller gets the
        // create method of its own factory.
        c.injector(NoticeboardController.class, f -> f.assistedFactory = landing.get()::create);
        c.injector(NoticeboardPostDetailsActivity.class, a -> a.viewModelFactory = c.viewModelFactory());
        // MenuInjectors.houseManagerProvider is read as register runs, so the factory keeps
        // whatever that field holds then.
        c.viewModel(NoticeboardPostDetailsViewModel.class, cast(new PostDataSourceFactoryProvider(c.analyticsManagerProvider,
                posts, postItems, MenuInjectors.houseManagerProvider, io, filters)));
        c.injector(HouseFilterDialogFragment.class, f -> {
            f.viewModelFactory = c.viewModelFactory();
            // The venue repository is taken from MenuInjectors when the dialog is injected, not at
            // register time.
            f.venues = MenuInjectors.venueRepoProvider.get();
        });
        c.viewModel(TagFilterViewModel.class, cast(new TagFilterViewModelFactory(c.analyticsManagerProvider, posts,
                c.userManagerProvider, strings)));

        // board posts
        c.injector(PridaRioPostActivity.class, a -> a.viewModelFactory = c.viewModelFactory());
        // Board posts use the same request builder and IO dispatcher as the noticeboard, but not
        // its repository.
        c.viewModel(PridaRioPostPresenter.class, cast(new PostViewModelFactory(
                c.requestBuilderProvider, c.userManagerProvider,
                c.analyticsManagerProvider, io)));
    }
}
