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
 * and adds one line {@code new HomeInjectors().register(this);} in its own slot of
 * {@link #registerAreas()}. Services only one area uses stay in that area's registrar.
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
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();

    public final k0.a.a<Context> contextProvider;
    public final k0.a.a<String> hostnameProvider;
    public final k0.a.a<BuildConfigManager> buildConfigManagerProvider;
    public final k0.a.a<Moshi> moshiProvider;
    public final k0.a.a<d0.b0.a.a.a> idlingResourceProvider;
    /** The one HeaderInterceptor: the session puts its access token on it. */
    public final k0.a.a<HeaderInterceptor> headerInterceptorProvider;
    /** The auth server's client (sign-in, token refresh, password). */
    public final k0.a.a<RequestInterceptor> authClientProvider;
    public final k0.a.a<ImageLoader> imageLoaderProvider;
    public final k0.a.a<BuildConfigFlags> featureFlagsProvider;
    public final k0.a.a<AppPreferences> preferencesManagerProvider;
    /** The signed-in member's account values (the "user manager"). */
    public final k0.a.a<AccountPreferences> userManagerProvider;
    /** The session's tokens; also puts the access token on the HeaderInterceptor. */
    public final k0.a.a<AuthSession> authSessionProvider;
    public final k0.a.a<FirebaseAnalytics> firebaseAnalyticsProvider;
    public final k0.a.a<AnalyticsManager> analyticsManagerProvider;
    public final k0.a.a<ViewModelProvider.Factory> viewModelFactoryProvider;

    public AppComponentImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        contextProvider = () -> this.context;
        hostnameProvider = BuildConfigManager::serverUrl;
        buildConfigManagerProvider = cast(new BuildConfigProvider(appModule));
        moshiProvider = single(cast(new MoshiProvider(networkModule)));
        // The network calls in flight (IdlingResourceFactory gives the library class; the clients take its holder).
        idlingResourceProvider = single(() -> new d0.b0.a.a.a("CountingIdlingResource"));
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
        registerAreas();
    }

    /** Each area's registrar, one line each in its own slot (keep the comment lines between). */
    private void registerAreas() {
        // start

        // gates
        new app.onboarding.GatesInjectors().register(this);

        // menu
        new account.preference.MenuInjectors().register(this);

        // home
        new app.home.HomeInjectors().register(this);

        // events
        new app.events.di.EventsInjectors().register(this);

    }

    // ---- registration (see the class comment) ----

    /** Injects instances of exactly this Activity or Fragment class when they are created. */
    public final <T> void injector(Class<T> type, MembersInjector<T> membersInjector) {
        AndroidInjector.Factory<T> factory = instance -> membersInjector::injectMembers;
        injectorFactories.put(type, () -> factory);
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

    // ---- helpers ----

    /** One instance, made on first use. */
    public static <T> k0.a.a<T> single(Provider<T> provider) {
        Provider<T> once = DoubleCheck.provider(provider);
        return once::get;
    }

    /** The tree's factories implement the raw Provider; this gives them their type. */
    @SuppressWarnings("unchecked")
    public static <T> k0.a.a<T> cast(Provider<?> provider) {
        return () -> (T) provider.get();
    }
}
