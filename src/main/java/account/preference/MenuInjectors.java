package account.preference;

import android.app.NotificationManager;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.weldalor.seven.membership.ActiveMembershipInfoActivity;
import com.weldalor.seven.more.SettingsActivity;
import com.weldalor.seven.more.contact.MoreContactActivity;
import com.weldalor.seven.more.housepreferences.MoreHousePreferencesActivity;
import com.weldalor.seven.more.housepreferences.MoreHousePreferencesDependencies;
import com.weldalor.seven.onboarding.benefits.OnboardingBenefitsActivity;

import app.account.di.AccountInteractor;
import app.account.di.AccountInteractorFactory;
import app.auth.AccessTokenAuthenticator;
import app.auth.token.SessionAuthHelper;
import app.cache.interceptor.NetworkCacheInterceptor;
import app.changepassword.ChangePasswordFragment;
import app.cache.interceptor.OfflineCacheInterceptor;
import app.core.request.CoreRequestGateway;
import app.di.SohoApiHolder;
import app.di.component.AppComponentImpl;
import app.di.network.BaseApiRepository;
import app.di.network.CoreApiProvider;
import app.di.network.CoreRepository;
import app.di.network.CoreRepositoryProvider;
import app.di.network.OkHttpClientProvider;
import app.di.network.SohoApiService;
import app.di.providers.VenueCacheFactory;
import app.di.providers.WorkManagerConfigProvider;
import app.di.providers.ZipVenueFactory;
import app.feed.worker.VenueWorkerFactory;
import app.interests.CoreRequestFactoryHolderFactory;
import app.interests.EditInterestsViewModelFactory;
import app.interests.InterestsBottomSheet;
import app.interests.MembershipClient;
import app.membership.AnalyticsTracker;
import app.network.userheader.UserHeaderInterceptor;
import app.onboarding.housepreferences.HousePreferencesPresenter;
import app.onboarding.profile.ProfileFetcherFactory;
import app.onboarding.regions.HouseManager;
import app.onboarding.regions.HousePreferencesFactory;
import app.preferences.housepreferences.HousePreferencesRepository;
import app.storage.FileResolver;
import app.storage.VenueAttendance;
import app.storage.VenueProvider;
import app.ui.util.NavigationHelper;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import static app.di.component.AppComponentImpl.cast;
import static app.di.component.AppComponentImpl.single;

/**
 * The menu area's part of the object graph (see AppComponentImpl's class comment): the account
 * services (AccountInteractor, the venue repository and its background sync, the house manager)
 * and the screens of the account menu, favourite houses, edit interests and the gym upsell.
 * The services are static fields, as the screens that build their presenters themselves
 * (ChangePasswordFragment, MoreHousePreferencesActivity) read them.
 */
public final class MenuInjectors implements AppComponentImpl.Registrar {
    /** The core JSON:API client (signed-in requests carry the session's token; 401 renews it). */
    public static k0.a.a<CoreRepository> coreRepositoryProvider;
    public static k0.a.a<CoreRequestGateway> zipRequestsUtilProvider;
    public static k0.a.a<SohoApiService> sohoApiServiceProvider;
    public static k0.a.a<HousePreferencesRepository> venueRepoProvider;
    public static k0.a.a<WorkManager> workManagerProvider;
    public static k0.a.a<AccountInteractor> accountInteractorProvider;
    public static k0.a.a<HouseManager> houseManagerProvider;

    @Override
    public void register(AppComponentImpl c) {
        k0.a.a<CoroutineDispatcher> io = Dispatchers::getIO;
        k0.a.a<OkHttpClient.Builder> clientBuilder = cast(new OkHttpClientProvider(c.networkModule,
                c.headerInterceptorProvider,
                () -> new AccessTokenAuthenticator(new SessionAuthHelper(c.authSessionProvider.get(), c.authClientProvider.get())),
                UserHeaderInterceptor::new, HttpLoggingInterceptor::new, () -> null,
                () -> new NetworkCacheInterceptor(c.context), () -> new OfflineCacheInterceptor(c.context)));
        coreRepositoryProvider = single(cast(new CoreApiProvider(c.networkModule, c.hostnameProvider, c.moshiProvider,
                clientBuilder, c.idlingResourceProvider)));
        zipRequestsUtilProvider = single(() -> new CoreRequestGateway(coreRepositoryProvider.get()));
        k0.a.a<BaseApiRepository.ErrorReporter> errorReporter = () -> FirebaseCrashlytics.getInstance()::recordException;
        sohoApiServiceProvider = single(cast(new CoreRepositoryProvider(c.networkModule, c.hostnameProvider, c.moshiProvider,
                clientBuilder, errorReporter, io)));
        venueRepoProvider = single(cast(new ZipVenueFactory(c.appModule, zipRequestsUtilProvider,
                single(cast(new VenueCacheFactory(c.appModule, c.contextProvider, c.moshiProvider, FileResolver.DefaultFileResolver::new))),
                c.userManagerProvider, io)));
        workManagerProvider = single(() -> workManager(c));
        accountInteractorProvider = single(cast(new AccountInteractorFactory(c.authClientProvider, zipRequestsUtilProvider,
                c.authSessionProvider, c.userManagerProvider, () -> new SohoApiHolder(sohoApiServiceProvider.get()),
                workManagerProvider)));
        k0.a.a<VenueProvider> venueProvider = single(() -> new VenueProvider.VenueProviderImpl(venueRepoProvider.get(),
                new VenueAttendance.VenueAttendanceImpl(venueRepoProvider.get(), accountInteractorProvider.get()),
                c.userManagerProvider.get()));
        houseManagerProvider = single(cast(new HousePreferencesFactory(zipRequestsUtilProvider, c.userManagerProvider,
                accountInteractorProvider, venueProvider)));
        k0.a.a<NavigationHelper> sessionManager = () -> new NavigationHelper(c.context, c.analyticsManagerProvider.get(),
                null, c.authSessionProvider.get(), c.userManagerProvider.get());

        // settings: change password
        c.injector(SettingsActivity.class, a -> { });
        c.injector(ChangePasswordFragment.class, f -> f.analyticsManager = c.analyticsManagerProvider.get());
        // favourite houses
        c.injector(MoreHousePreferencesActivity.class, a -> a.analyticsManager = c.analyticsManagerProvider.get());
        MoreHousePreferencesDependencies.INSTANCE.setPresenterProvider(() -> new HousePreferencesPresenter(
                accountInteractorProvider.get(), houseManagerProvider.get(), c.userManagerProvider.get(),
                venueRepoProvider.get(), c.analyticsManagerProvider.get()));
        // edit interests
        c.injector(InterestsBottomSheet.class, f -> f.viewModelFactory = c.viewModelFactory());
        c.viewModel(MembershipClient.class, cast(new EditInterestsViewModelFactory(c.analyticsManagerProvider, io,
                cast(new CoreRequestFactoryHolderFactory(coreRepositoryProvider)))));
        // membership benefits, gym membership upsell
        c.injector(OnboardingBenefitsActivity.class, a -> { });
        c.injector(MoreContactActivity.class, a -> { });
        c.injector(ActiveMembershipInfoActivity.class, a -> a.viewModelFactory = c.viewModelFactory());
        c.viewModel(AnalyticsTracker.class, () -> new AnalyticsTracker(c.analyticsManagerProvider.get()));
    }

    /**
     * WorkManager, set up on first use with the factory that gives VenueWorker the venue
     * repository.
     */
    static WorkManager workManager(AppComponentImpl c) {
        try {
            return WorkManager.getInstance(c.context);
        } catch (IllegalStateException notInitialized) {
            Configuration configuration = (Configuration) new WorkManagerConfigProvider(c.appModule,
                    () -> new VenueWorkerFactory(venueRepoProvider.get(),
                            (NotificationManager) c.context.getSystemService(Context.NOTIFICATION_SERVICE))).get();
            WorkManager.initialize(c.context, configuration);
            return WorkManager.getInstance(c.context);
        }
    }
}
