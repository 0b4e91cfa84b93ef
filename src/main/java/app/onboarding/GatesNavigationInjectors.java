/*
 * Registers the injectors for six onboarding activities and the factories for five view models on
 * the app component. The providers at the top are built once per register call and shared:
 * navigationRouter, for example, goes to the terms, data, auth, intro and review factories alike.
 * Most activities only receive the component's view-model factory and reach their view model
 * through it. AppOnboardingActivity instead gets its collaborators directly.
 */
package app.onboarding;

import app.account.di.AccountInteractor;
import app.auth.flow.AuthViewModel;
import app.auth.flow.AuthViewModel_Factory;
import app.auth.flow.AuthenticationFlow_Factory;
import app.di.component.AppComponentImpl;
import app.notification.NavigationRouter;
import app.onboarding.data.OnboardingDataViewModel;
import app.onboarding.data.OnboardingDataViewModel_Factory;
import app.onboarding.intro.ConnectionDataSource;
import app.onboarding.intro.IntroViewModelFactory;
import app.onboarding.prepopulate.PrepopulateProfileViewModel;
import app.onboarding.prepopulate.PrepopulateViewModelFactory;
import app.onboarding.profile.ProfileFetcherFactory;
import app.onboarding.profile.ResourcesHolder;
import app.onboarding.terms.OnboardingTermsViewModel;
import app.onboarding.terms.TermsViewModelFactory;
import app.ui.util.NavigationHelper;
import app.ui.util.RequestBuilder;
import app.ui.util.StringResolver;

import com.weldalor.seven.accountstatus.AccountStatusActivity;
import com.weldalor.seven.apponboarding.AppOnboardingActivity;
import com.weldalor.seven.apponboarding.data.OnboardingDataActivity;
import com.weldalor.seven.apponboarding.terms.OnboardingTermsActivity;
import com.weldalor.seven.intro.IntroActivity;
import com.weldalor.seven.intro.profile.PrepopulateProfileActivity;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The gates NavigationRouter picks: terms, data consent, locked account, app onboarding, the intro
 * and the prefilled-profile review. Their view models set LiveData as they go, so they run on the
 * main dispatcher; the review's posts its values and reads the server on the IO dispatcher.
 */
public final class GatesNavigationInjectors implements AppComponentImpl.Registrar {

    @Override
    public void register(AppComponentImpl c) {
        javax.inject.Provider<CoroutineDispatcher> mainDispatcher = Dispatchers::getMain;
        // The router provider is obtained once from the component and handed to every factory
        // below.
        javax.inject.Provider<NavigationRouter> navigationRouter = c.provider(NavigationRouter.class);
        javax.inject.Provider<AccountInteractor> accountInteractor = c.accountInteractorProvider;
        javax.inject.Provider<RequestBuilder> requestBuilder = c.requestBuilderProvider;
        javax.inject.Provider<StringResolver> strings = c.stringResolverProvider;
        // Every get() constructs a fresh NavigationHelper, so each caller holds its own instance.
        javax.inject.Provider<NavigationHelper> logoutUtil = () -> new NavigationHelper(c.context, c.analyticsManagerProvider.get(), null,
                c.authSessionProvider.get(), c.userManagerProvider.get());

        // These activities get only the shared view-model factory, which serves the classes
        // registered with c.viewModel below.
        c.injector(OnboardingTermsActivity.class, activity -> activity.viewModelFactory = c.viewModelFactory());
        c.injector(OnboardingDataActivity.class, activity -> activity.viewModelFactory = c.viewModelFactory());
        c.injector(AccountStatusActivity.class, activity -> activity.viewModelFactory = c.viewModelFactory());
        c.injector(AppOnboardingActivity.class, activity -> {
            activity.analyticsManager = c.analyticsManagerProvider.get();
            activity.userManager = c.userManagerProvider.get();
            // The flow manager is created on every injection from its own
            // userManagerProvider.get() call, separate from the one assigned just above.
            activity.onboardingFlowManager = new OnboardingFlowManager(c.userManagerProvider.get());
            activity.navigationRouter = navigationRouter.get();
        });
        c.injector(IntroActivity.class, activity -> activity.viewModelFactory = c.viewModelFactory());
        c.injector(PrepopulateProfileActivity.class, activity -> activity.viewModelFactory = c.viewModelFactory());

        c.viewModel(OnboardingTermsViewModel.class, AppComponentImpl.cast(new TermsViewModelFactory(requestBuilder,
                c.userManagerProvider, navigationRouter, c.analyticsManagerProvider, mainDispatcher)));
        c.viewModel(OnboardingDataViewModel.class, AppComponentImpl.cast(new OnboardingDataViewModel_Factory(requestBuilder,
                c.userManagerProvider, navigationRouter, c.analyticsManagerProvider, mainDispatcher)));
        // The auth view model's factory nests an AuthenticationFlow factory, and both draw from
        // logoutUtil. Because every get() builds a new helper, the flow and the view model do not
        // share one through this provider.
        c.viewModel(AuthViewModel.class, AppComponentImpl.cast(new AuthViewModel_Factory(c.analyticsManagerProvider,
                AppComponentImpl.cast(new AuthenticationFlow_Factory(c.authSessionProvider, c.analyticsManagerProvider,
                        navigationRouter, logoutUtil)), logoutUtil, c.userManagerProvider)));
        // ConnectionDataSource is registered as the class this intro factory produces, so the
        // intro screen's view model is looked up under that name.
        c.viewModel(ConnectionDataSource.class, AppComponentImpl.cast(new IntroViewModelFactory(accountInteractor,
                c.userManagerProvider, strings, navigationRouter, requestBuilder, c.analyticsManagerProvider,
                mainDispatcher)));
        // The review gets the IO dispatcher rather than mainDispatcher, and a new ResourcesHolder
        // over the context's resources on each get().
        c.viewModel(PrepopulateProfileViewModel.class, AppComponentImpl.cast(new PrepopulateViewModelFactory(
                c.analyticsManagerProvider, navigationRouter,
                AppComponentImpl.cast(new ProfileFetcherFactory(c.coreRepositoryProvider, c.userManagerProvider)),
                () -> new ResourcesHolder(c.context.getResources()), c.userManagerProvider, c.ioDispatcherProvider)));
    }
}
