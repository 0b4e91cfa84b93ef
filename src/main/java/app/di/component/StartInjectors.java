/*
 * Registers the start screens with the app component: a navigation router, field injectors for
 * splash, welcome, the sign-in host and its form, and the view models those screens ask for. The
 * router is provided before its provider is looked up, and that one provider is shared by the
 * splash and sign-in view models.
 */
package app.di.component;

import app.auth.flow.LoginViewModel;
import app.di.providers.SessionBundleProvider;
import app.notification.NavigationRouter;
import app.splash.ImageLoader;
import app.splash.SplashDependencyProvider;
import app.welcome.WelcomeViewModel;
import app.welcome.WelcomeViewModel_Factory;

import com.weldalor.seven.authentication.AuthenticationActivity;
import com.weldalor.seven.authentication.LoginFragment;
import com.weldalor.seven.splash.SplashActivity;
import com.weldalor.seven.welcome.WelcomeActivity;

/** The start's screens: splash, welcome, the sign-in form and the main screen. */
public final class StartInjectors implements AppComponentImpl.Registrar {

    @Override
    public void register(AppComponentImpl c) {
        // Picks the screen after start and sign-in from the session and the account's gates.
        c.provide(NavigationRouter.class, AppComponentImpl.single(AppComponentImpl.cast(new SessionBundleProvider(
                c.appModule, c.authSessionProvider, c.userManagerProvider, c.featureFlagsProvider))));
        javax.inject.Provider<NavigationRouter> navigationRouter = c.provider(NavigationRouter.class);

        // Splash gets the view model factory, the dispatching injector, and the theme manager,
        // which is read from its provider each time a splash is injected.
        c.injector(SplashActivity.class, activity -> {
            activity.viewModelFactory = c.viewModelFactory();
            activity.dispatchingAndroidInjector = c.androidInjector();
            activity.themeManager = c.themeManagerProvider.get();
        });
        c.injector(WelcomeActivity.class, activity -> activity.viewModelFactory = c.viewModelFactory());
        // The sign-in host has nothing of its own to inject; its form has.
        c.injector(AuthenticationActivity.class, activity -> { });
        c.injector(LoginFragment.class, fragment -> fragment.viewModelFactory = c.viewModelFactory());

        // The event repository goes in as a lambda, so its provider field is read only when the
        // lambda is called, not at registration.
        c.viewModel(ImageLoader.class, AppComponentImpl.cast(new SplashDependencyProvider(navigationRouter,
                c.forceUpdateClientProvider, c.accountInteractorProvider, c.authSessionProvider, () -> c.eventRepositoryProvider.get(),
                c.analyticsManagerProvider)));
        c.viewModel(WelcomeViewModel.class, AppComponentImpl.cast(new WelcomeViewModel_Factory(c.analyticsManagerProvider)));
        // Each new LoginViewModel takes its analytics, account interactor and router from their
        // providers at creation time.
        c.viewModel(LoginViewModel.class, () -> new LoginViewModel(c.analyticsManagerProvider.get(),
                c.accountInteractorProvider.get(), navigationRouter.get()));
    }
}
