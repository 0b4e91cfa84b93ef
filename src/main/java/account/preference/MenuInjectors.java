package account.preference;


import com.weldalor.seven.main.MainActivity;
import com.weldalor.seven.membership.ActiveMembershipInfoActivity;
import com.weldalor.seven.more.SettingsActivity;
import com.weldalor.seven.more.contact.MoreContactActivity;
import com.weldalor.seven.more.privacy.policy.MorePrivacyPolicyActivity;
import com.weldalor.seven.more.housepreferences.MoreHousePreferencesActivity;
import com.weldalor.seven.more.housepreferences.MoreHousePreferencesDependencies;
import com.weldalor.seven.onboarding.benefits.OnboardingBenefitsActivity;

import app.account.di.AccountInteractor;
import app.changepassword.ChangePasswordFragment;
import app.core.request.CoreRequestGateway;
import app.di.component.AppComponentImpl;
import app.di.network.CoreRepository;
import app.di.network.SohoApiService;
import app.di.providers.AccountInteractorProvider;
import app.di.providers.NotificationManagerProvider;
import app.di.providers.VenueAttendanceFactory;
import app.di.providers.VenueCacheFactory;
import app.di.providers.WorkManagerConfigProvider;
import app.di.providers.ZipVenueFactory;
import app.interests.CoreRequestFactoryHolderFactory;
import app.interests.EditInterestsViewModelFactory;
import app.interests.InterestsBottomSheet;
import app.interests.MembershipClient;
import app.membership.AnalyticsTracker;
import app.onboarding.housepreferences.HousePreferencesPresenter;
import app.onboarding.profile.ProfileFetcherFactory;
import app.onboarding.regions.HouseManager;
import app.onboarding.regions.HousePreferencesFactory;
import app.preferences.housepreferences.HousePreferencesRepository;
import app.storage.FileResolver;
import app.storage.VenueAttendance;
import app.storage.VenueProvider;
import app.ui.util.AndroidStringResolver;
import app.ui.util.ServiceFactory;

import kotlinx.coroutines.CoroutineDispatcher;


import static app.di.component.AppComponentImpl.cast;
import static app.di.component.AppComponentImpl.single;

/**
 * The menu area's part of the object graph (see AppComponentImpl's class comment): the More tab
 * (the account menu, "more_frag" in MainActivity.tabFragments), the venue
 * repository and its background sync (WorkManager with VenueWorker's factory), the house manager,
 * and the screens of settings / change password, favourite houses, edit interests, the gym upsell,
 * contact and privacy. The services (with the component's core client and account interactor) are
 * static fields, as screens that build their presenters themselves (ChangePasswordFragment,
 * MoreHousePreferencesActivity) and other areas' registrars read them.
 */
public final class MenuInjectors implements AppComponentImpl.Registrar {
    /** The core JSON:API client (signed-in requests carry the session's token; 401 renews it). */
    public static javax.inject.Provider<CoreRepository> coreRepositoryProvider;
    public static javax.inject.Provider<CoreRequestGateway> zipRequestsUtilProvider;
    public static javax.inject.Provider<SohoApiService> sohoApiServiceProvider;
    public static javax.inject.Provider<HousePreferencesRepository> venueRepoProvider;
    public static javax.inject.Provider<AccountInteractor> accountInteractorProvider;
    public static javax.inject.Provider<HouseManager> houseManagerProvider;
    /** The venue the member is in (VenueAttendanceImpl over the venue repository). */
    public static javax.inject.Provider<VenueAttendance> venueAttendanceProvider;
    /** The venue the member is at, as the venue sync keeps it (the main screen's greeting, browse houses). */
    public static javax.inject.Provider<VenueProvider> venueProvider;

    @Override
    public void register(AppComponentImpl c) {
        javax.inject.Provider<CoroutineDispatcher> io = c.ioDispatcherProvider;
        coreRepositoryProvider = c.coreRepositoryProvider;
        zipRequestsUtilProvider = c.coreRequestGatewayProvider;
        sohoApiServiceProvider = c.sohoApiServiceProvider;
        venueRepoProvider = single(cast(new ZipVenueFactory(c.appModule, zipRequestsUtilProvider,
                single(cast(new VenueCacheFactory(c.appModule, c.contextProvider, c.moshiProvider, FileResolver.DefaultFileResolver::new))),
                c.userManagerProvider, io)));
        // The venue sync's worker needs the venue repository: WorkManager starts on first use (App is
        // its Configuration.Provider) with the worker factory that gives it one.
        c.workManagerConfigurationProvider = cast(new WorkManagerConfigProvider(c.appModule,
                new NotificationManagerProvider(c.appModule, venueRepoProvider, c.contextProvider)));
        accountInteractorProvider = c.accountInteractorProvider;
        venueAttendanceProvider = cast(new AccountInteractorProvider(c.appModule, venueRepoProvider, accountInteractorProvider));
        venueProvider = single(cast(new VenueAttendanceFactory(c.appModule, venueRepoProvider,
                venueAttendanceProvider, c.userManagerProvider)));
        houseManagerProvider = single(cast(new HousePreferencesFactory(zipRequestsUtilProvider, c.userManagerProvider,
                accountInteractorProvider, venueProvider)));

        // the More tab: the account menu, its profile header and the logout
        MainActivity.tabFragments.put("more_frag", AccountPreferenceFragment::new);
        c.injector(AccountPreferenceFragment.class, f -> f.viewModelFactory = c.viewModelFactory());
        c.viewModel(AccountViewModel.class, cast(new SettingsViewModelFactory(
                cast(new ProfileFetcherFactory(coreRepositoryProvider, c.userManagerProvider)),
                cast(new SettingsMenuItemsProvider(c.userManagerProvider)),
                cast(new ServiceFactory(c.contextProvider, c.analyticsManagerProvider,
                        c.housePreferencesControllerProvider, c.authSessionProvider, c.userManagerProvider)),
                c.userManagerProvider, c.analyticsManagerProvider, io)));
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
        c.injector(OnboardingBenefitsActivity.class, a -> a.viewModelFactory = c.viewModelFactory());
        c.viewModel(app.onboarding.housepreferences2.HousePreferencesViewModel.class,
                cast(new app.onboarding.housepreferences2.HousePreferencesFactory(accountInteractorProvider,
                        c.userManagerProvider, c.analyticsManagerProvider, io,
                        () -> new AndroidStringResolver(c.context.getResources()))));
        c.injector(MoreContactActivity.class, a -> { });
        c.injector(MorePrivacyPolicyActivity.class, a -> a.analyticsManager = c.analyticsManagerProvider.get());
        c.injector(ActiveMembershipInfoActivity.class, a -> a.viewModelFactory = c.viewModelFactory());
        c.viewModel(AnalyticsTracker.class, () -> new AnalyticsTracker(c.analyticsManagerProvider.get()));
    }
}
