package app.di.component;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsManager;
import app.buildconfig.BuildConfigFlags;
import app.buildconfig.BuildConfigManagerProvider;
import app.di.providers.AnalyticsProvider;
import app.di.providers.AnalyticsTrackerProvider;
import app.di.providers.BuildConfigProvider;
import app.membership.AccountPreferences;
import app.membership.AccountPreferencesFactory;
import app.membership.AuthSession;
import app.membership.AuthSessionFactory;
import app.storage.AppPreferences;
import app.storage.AppPreferencesFactory;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.work.WorkManager;

import app.account.di.AccountInteractor;
import app.account.di.AccountInteractorFactory;
import app.auth.AccessTokenAuthenticator;
import app.auth.AccessTokenAuthenticatorFactory;
import app.auth.token.AuthHelper;
import app.auth.token.SessionAuthHelper;
import app.cache.interceptor.NetworkCacheInterceptor;
import app.cache.interceptor.OfflineCacheInterceptor;
import app.core.request.CoreRequestGateway;
import app.core.request.CoreRequestGatewayFactory;
import app.deeplink.EventRepository;
import app.di.SohoApiHolder;
import app.di.SohoApiHolderFactory;
import app.di.network.CoreApiProvider;
import app.di.network.CoreRepository;
import app.di.network.CoreRepositoryProvider;
import app.di.network.OkHttpClientProvider;
import app.di.network.SohoApiService;
import app.di.providers.ContextHelperProvider;
import app.di.providers.ContextInfoProvider;
import app.di.providers.DefaultInstanceFactory;
import app.di.providers.HttpLoggingProvider;
import app.di.providers.IdlingResourceFactory;
import app.di.providers.ResourceDimenProvider;
import app.di.providers.ZipRequestsProvider;
import app.ui.util.RequestBuilder;
import app.ui.util.StringResolver;
import androidx.test.espresso.idling.CountingIdlingResource;
import app.di.providers.IoDispatcherProvider;
import app.di.providers.OkHttpCacheProvider;
import app.di.providers.UserManagerPresenterProvider;
import app.di.providers.WorkManagerProvider;
import app.forceupdate.ForceUpdateClient;
import app.forceupdate.ForceUpdateClientProvider;
import app.forceupdate.ForceUpdateModule;
import app.icon.ThemeResolver;
import app.network.userheader.UserHeaderInterceptor;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import app.auth.HeaderInterceptor;
import app.buildconfig.BuildConfigManager;
import app.di.network.MoshiProvider;
import app.di.network.NetworkModule;
import app.di.providers.AppModule;
import app.di.providers.PreferencesProvider;
import app.image.loading.ImageLoader;
import app.injection.android.ViewModelFactory;
import app.json.adapters.RequestInterceptor;
import app.di.network.AuthApiProvider;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The app's object graph, wired by hand from the factories and providers in the tree (there is no
 * annotation processor): the shared services as {@code xxxProvider} fields (one instance each,
 * made on first use), the injectors of activities and fragments (dagger-android: App hands
 * {@link #androidInjector()} to ActivityInjectionCallbacks / FragmentInjectionCallbacks) and the
 * view-model factory map.
 *
 * <p>Extension point: each area wires its screens in a class of its own under its own package,
 * implementing {@link Registrar}, e.g.
 * <pre>
 * public final class HomeInjectors implements AppComponentImpl.Registrar {
 *     public void register(AppComponentImpl c) {
 *         c.injector(MainActivity.class, a -&gt; a.viewModelFactory = c.viewModelFactory());
 *         c.viewModel(HomeViewModel.class, () -&gt; new HomeViewModel(c.coreRepositoryProvider.get()));
 *     }
 * }
 * </pre>
 * and adds one line {@code register("app.home.HomeInjectors");} in its own slot of
 * {@link #registerAreas()} (by name, so the graph builds while an area's files are still excluded).
 * Services only one area uses stay in that area's registrar; one that others use is offered with
 * {@code c.provide(X.class, single(...))} and taken with {@code c.provider(X.class)} (e.g.
 * NavigationRouter, which the start registers).
 */
public class AppComponentImpl implements InjectionComponent {

    /** One area's injectors and view models; see the class comment. */
    public interface Registrar {
        void register(AppComponentImpl component);
    }

    public final Context context;
    public final AppModule appModule = new AppModule();
    public final NetworkModule networkModule = new NetworkModule();

    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new HashMap<>();
    private final Map<Class<?>, MembersInjector<?>> membersInjectors = new HashMap<>();
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
    private final Map<Class<?>, javax.inject.Provider<?>> services = new HashMap<>();

    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<String> hostnameProvider;
    public final javax.inject.Provider<BuildConfigManager> buildConfigManagerProvider;
    public final javax.inject.Provider<Moshi> moshiProvider;
    public final javax.inject.Provider<d0.b0.a.a.a> idlingResourceProvider;
    /** The one HeaderInterceptor: the session puts its access token on it. */
    public final javax.inject.Provider<HeaderInterceptor> headerInterceptorProvider;
    /** The auth server's client (sign-in, token refresh, password). */
    public final javax.inject.Provider<RequestInterceptor> authClientProvider;
    public final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    public final javax.inject.Provider<BuildConfigFlags> featureFlagsProvider;
    public final javax.inject.Provider<AppPreferences> preferencesManagerProvider;
    /** The signed-in member's account values (the "user manager"). */
    public final javax.inject.Provider<AccountPreferences> userManagerProvider;
    /** The session's tokens; also puts the access token on the HeaderInterceptor. */
    public final javax.inject.Provider<AuthSession> authSessionProvider;
    public final javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    public final javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;
    public final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public final javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider;
    public final javax.inject.Provider<Cache> cacheProvider;
    public final javax.inject.Provider<NetworkCacheInterceptor> networkCacheInterceptorProvider;
    public final javax.inject.Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider;
    /** Refreshes the session's access token on a 401 through the auth client. */
    public final javax.inject.Provider<AuthHelper> authHelperProvider;
    public final javax.inject.Provider<AccessTokenAuthenticator> authenticatorProvider;
    public final javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    /** The core API's HTTP client (Bearer header, token refresh, logging, cache). */
    public final javax.inject.Provider<OkHttpClient.Builder> clientBuilderProvider;
    /** The core JSON:API client (Rx). */
    public final javax.inject.Provider<CoreRepository> coreRepositoryProvider;
    public final javax.inject.Provider<CoreRequestGateway> coreRequestGatewayProvider;
    /** The core JSON:API client (coroutines). */
    public final javax.inject.Provider<SohoApiService> sohoApiServiceProvider;
    public final javax.inject.Provider<SohoApiHolder> sohoApiHolderProvider;
    public final javax.inject.Provider<ForceUpdateClient> forceUpdateClientProvider;
    public final javax.inject.Provider<WorkManager> workManagerProvider;
    public final javax.inject.Provider<AccountInteractor> accountInteractorProvider;
    public final javax.inject.Provider<ThemeResolver> themeManagerProvider;
    /** The app's strings (AndroidStringResolver over the app's resources). */
    public final javax.inject.Provider<StringResolver> stringResolverProvider;
    /** The core requests the screens send through the Rx client (RequestBuilder). */
    public final javax.inject.Provider<RequestBuilder> requestBuilderProvider;
    /**
     * Deep links: the area that writes the deep-link view model (app.deeplink) sets this in its
     * registrar; until then links are passed on to the next screen as they came.
     */
    public javax.inject.Provider<EventRepository> eventRepositoryProvider = () -> null;
    /**
     * The events filter (BookFilterActivity): the house arrangement and the shared filter (its
     * venues come from connectivityRepositoryProvider); the events registrar sets them.
     */
    public javax.inject.Provider<app.onboarding.regions.HouseManager> exchangeRepositoryProvider = () -> null;
    public javax.inject.Provider<app.events.presenter.HousePreferencesPresenter> housePreferencesControllerProvider = () -> null;
    /**
     * WorkManager's configuration (App is its Configuration.Provider). The area that writes the
     * venue repository sets it to one with VenueWorker's factory (WorkManagerConfigProvider).
     */
    public javax.inject.Provider<androidx.work.Configuration> workManagerConfigurationProvider =
            () -> new androidx.work.Configuration.Builder().build();
    /** The venue repository the bookings screens read venues from; the bookings registrar sets it. */
    public javax.inject.Provider<app.preferences.housepreferences.HousePreferencesRepository> connectivityRepositoryProvider;

    public AppComponentImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        contextProvider = () -> this.context;
        hostnameProvider = BuildConfigManager::serverUrl;
        buildConfigManagerProvider = cast(new BuildConfigProvider(appModule));
        moshiProvider = single(cast(new MoshiProvider(networkModule)));
        // The network calls in flight (IdlingResourceFactory gives the library class; the clients take its holder).
        idlingResourceProvider = single(() -> new d0.b0.a.a.a((CountingIdlingResource) new IdlingResourceFactory(appModule).get()));
        headerInterceptorProvider = single(HeaderInterceptor::new);
        authClientProvider = single(cast(new AuthApiProvider(networkModule, hostnameProvider,
                headerInterceptorProvider, idlingResourceProvider)));
        imageLoaderProvider = single(cast(new PreferencesProvider(appModule, contextProvider)));
        featureFlagsProvider = single(cast(new BuildConfigManagerProvider(buildConfigManagerProvider)));
        preferencesManagerProvider = single(cast(new AppPreferencesFactory(contextProvider)));
        userManagerProvider = single(cast(new AccountPreferencesFactory(preferencesManagerProvider, featureFlagsProvider)));
        authSessionProvider = single(cast(new AuthSessionFactory(headerInterceptorProvider, preferencesManagerProvider)));
        firebaseAnalyticsProvider = single(cast(new AnalyticsProvider(appModule, contextProvider)));
        analyticsManagerProvider = single(cast(new AnalyticsTrackerProvider(appModule, firebaseAnalyticsProvider,
                userManagerProvider)));
        viewModelFactoryProvider = () -> new ViewModelFactory(viewModels);
        ioDispatcherProvider = cast(new IoDispatcherProvider(appModule));
        cacheProvider = single(cast(new OkHttpCacheProvider(appModule, contextProvider)));
        networkCacheInterceptorProvider = single(cast(new ContextInfoProvider(appModule, contextProvider)));
        offlineCacheInterceptorProvider = single(cast(new ContextHelperProvider(appModule, contextProvider)));
        authHelperProvider = single(() -> new SessionAuthHelper(authSessionProvider.get(), authClientProvider.get()));
        authenticatorProvider = single(cast(new AccessTokenAuthenticatorFactory(authHelperProvider)));
        loggingInterceptorProvider = single(cast(new HttpLoggingProvider(appModule, userManagerProvider)));
        clientBuilderProvider = cast(new OkHttpClientProvider(networkModule, headerInterceptorProvider, authenticatorProvider,
                UserHeaderInterceptor::new, loggingInterceptorProvider, cacheProvider, networkCacheInterceptorProvider,
                offlineCacheInterceptorProvider));
        coreRepositoryProvider = single(cast(new CoreApiProvider(networkModule, hostnameProvider, moshiProvider,
                clientBuilderProvider, idlingResourceProvider)));
        coreRequestGatewayProvider = single(cast(new CoreRequestGatewayFactory(coreRepositoryProvider)));
        sohoApiServiceProvider = single(cast(new CoreRepositoryProvider(networkModule, hostnameProvider, moshiProvider,
                clientBuilderProvider, cast(new DefaultInstanceFactory(appModule)), ioDispatcherProvider)));
        sohoApiHolderProvider = single(cast(new SohoApiHolderFactory(sohoApiServiceProvider)));
        forceUpdateClientProvider = single(cast(new ForceUpdateClientProvider(new ForceUpdateModule(), hostnameProvider,
                cacheProvider, networkCacheInterceptorProvider, offlineCacheInterceptorProvider)));
        workManagerProvider = cast(new WorkManagerProvider(appModule, contextProvider));
        accountInteractorProvider = single(cast(new AccountInteractorFactory(authClientProvider, coreRequestGatewayProvider,
                authSessionProvider, userManagerProvider, sohoApiHolderProvider, workManagerProvider)));
        themeManagerProvider = cast(new UserManagerPresenterProvider(appModule, userManagerProvider));
        stringResolverProvider = cast(new ResourceDimenProvider(appModule, contextProvider));
        requestBuilderProvider = cast(new ZipRequestsProvider(appModule, coreRepositoryProvider));
        registerAreas();
    }

    /**
     * Each area's registrar, one line each in its own slot (keep the comment lines between). A
     * registrar is named by its class so that the graph still builds while an area's files do not
     * compile yet (its registrar is then left out).
     */
    private void registerAreas() {
        // start
        register("app.di.component.StartInjectors");

        // gates
        register("app.onboarding.GatesInjectors");
        register("app.onboarding.GatesNavigationInjectors");

        // menu
        register("account.preference.MenuInjectors");

        // home
        new app.home.HomeInjectors().register(this);

        // events
        register("app.events.di.EventsInjectors");

        // notes
        register("app.telmelor.NotesInjectors");

        // tables
        register("app.book.table.TablesInjectors");

        // bookings
        register("app.booking.list.BookingsInjectors");

        // connect
        register("app.connect.ConnectInjectors");

        // chat
        register("app.chat.ChatInjectors");

        // profile
        register("app.profile.ProfileInjectors");

    }

    /** Runs the registrar of this class name, if it is compiled in. */
    public final void register(String registrarClass) {
        Registrar registrar;
        try {
            registrar = (Registrar) Class.forName(registrarClass).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException notCompiledYet) {
            return;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + registrarClass, e);
        }
        registrar.register(this);
    }

    // ---- registration (see the class comment) ----

    /** Makes a service of an area available to the others: {@code c.provide(X.class, single(...))}. */
    public final <T> void provide(Class<T> type, javax.inject.Provider<? extends T> provider) {
        services.put(type, provider);
    }

    /** A service an area registered with {@link #provide}; fails on get() if none was. */
    public final <T> javax.inject.Provider<T> provider(Class<T> type) {
        return () -> {
            javax.inject.Provider<?> provider = services.get(type);
            if (provider == null) {
                throw new IllegalStateException("No " + type.getName() + " registered in the app component");
            }
            return type.cast(provider.get());
        };
    }

    /** Injects instances of exactly this Activity or Fragment class when they are created. */
    public final <T> void injector(Class<T> type, MembersInjector<T> membersInjector) {
        membersInjectors.put(type, membersInjector);
        AndroidInjector.Factory<T> factory = instance -> membersInjector::injectMembers;
        injectorFactories.put(type, () -> factory);
    }

    /** Has this screen's injector factory made by the given provider (BookingCallback's subcomponents). */
    protected final void injectorFactory(Class<?> type, Provider<?> factoryProvider) {
        injectorFactories.put(type, cast(factoryProvider));
    }

    /** What the area's registrar injects into this screen class ({@link #injector}). */
    @SuppressWarnings("unchecked")
    protected final MembersInjector<Object> membersInjector(Class<?> type) {
        MembersInjector<?> membersInjector = membersInjectors.get(type);
        if (membersInjector == null) {
            throw new IllegalStateException("No injector registered for " + type.getName());
        }
        return (MembersInjector<Object>) membersInjector;
    }

    /** Makes the view model of this class through {@link #viewModelFactory()}. */
    @SuppressWarnings("unchecked")
    public final void viewModel(Class<? extends ViewModel> type, Provider<? extends ViewModel> provider) {
        viewModels.put(type, (Provider<ViewModel>) provider);
    }

    public final DispatchingAndroidInjector<Object> androidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
    }

    public final ViewModelProvider.Factory viewModelFactory() {
        return viewModelFactoryProvider.get();
    }

    // ---- getters the code calls ----

    public final ImageLoader getRemoteConfig() {
        return imageLoaderProvider.get();
    }

    public final AnalyticsManager analyticsManager() {
        return analyticsManagerProvider.get();
    }

    public final AnalyticsManager getAnalyticsManager() {
        return analyticsManagerProvider.get();
    }

    public final AppPreferences preferencesManager() {
        return preferencesManagerProvider.get();
    }

    public final AccountPreferences userManager() {
        return userManagerProvider.get();
    }

    /** Where screens track plain analytics events. */
    public final app.eventdetails.AnalyticsTracker getDataStore() {
        return new app.eventdetails.AnalyticsTracker(analyticsManager());
    }

    // ---- helpers ----

    /** One instance, made on first use. */
    public static <T> javax.inject.Provider<T> single(Provider<T> provider) {
        Provider<T> once = DoubleCheck.provider(provider);
        return once::get;
    }

    /** The tree's factories implement the raw Provider; this gives them their type. */
    @SuppressWarnings("unchecked")
    public static <T> javax.inject.Provider<T> cast(Provider<?> provider) {
        return () -> (T) provider.get();
    }
}
