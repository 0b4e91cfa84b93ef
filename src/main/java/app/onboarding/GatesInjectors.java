/*
 * Registers the injectors for the force-update, account-verification and email-sent screens, and
 * the factory for VerifyAccountViewModel, on the app component. Each injector lambda runs when an
 * activity is injected, so providers are asked for values then, not at registration.
 */
package app.onboarding;

import app.account.di.AccountInteractor;
import app.di.component.AppComponentImpl;
import app.notification.VerifyAccountViewModel;
import app.notification.VerifyAccountViewModelFactory;
import app.ui.util.NavigationHelper;

import com.weldalor.seven.authentication.VerificationEmailSentActivity;
import com.weldalor.seven.authentication.VerifyAccountActivity;
import com.weldalor.seven.splash.forceupdate.ForceUpdateActivity;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The start-up gates' screens: force update and account verification (the gates NavigationRouter
 * picks are wired in GatesNavigationInjectors). The view models set LiveData as they go, so they run
 * on the main dispatcher.
 */
public final class GatesInjectors implements AppComponentImpl.Registrar {

    @Override
    public void register(AppComponentImpl c) {
        // Dispatchers.Main is looked up on each get().
        javax.inject.Provider<CoroutineDispatcher> mainDispatcher = Dispatchers::getMain;
        javax.inject.Provider<AccountInteractor> accountInteractor = c.accountInteractorProvider;
        // Each get() builds a new NavigationHelper, so every injected activity gets its own
        // instance; the third argument is passed as null.
        javax.inject.Provider<NavigationHelper> logoutUtil = () -> new NavigationHelper(c.context, c.analyticsManagerProvider.get(), null,
                c.authSessionProvider.get(), c.userManagerProvider.get());

        c.injector(ForceUpdateActivity.class, activity -> activity.analyticsManager = c.analyticsManagerProvider.get());
        c.injector(VerifyAccountActivity.class, activity -> {
            activity.viewModelFactory = c.viewModelFactory();
            activity.logoutUtil = logoutUtil.get();
        });
        c.injector(VerificationEmailSentActivity.class, activity -> activity.logoutUtil = logoutUtil.get());
        // The factory receives providers, not instances, so its dependencies are resolved whenever
        // it asks for them.
        c.viewModel(VerifyAccountViewModel.class, AppComponentImpl.cast(new VerifyAccountViewModelFactory(
                c.analyticsManagerProvider, accountInteractor, mainDispatcher)));
    }
}
