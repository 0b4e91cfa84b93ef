/*
 * javax.inject Provider that assembles an ImageLoader from six injected providers. It holds no
 * other state, so each result depends only on what those providers return at call time.
 */
package app.splash;

import app.analytics.AnalyticsManager;
import app.membership.AuthSession;
import app.account.di.AccountInteractor;
import app.deeplink.EventRepository;
import app.forceupdate.ForceUpdateClient;
import app.notification.NavigationRouter;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class SplashDependencyProvider implements Provider {

    @NotNull
    public final Provider<NavigationRouter> appConfig;

    @NotNull
    public final Provider<EventRepository> analytics;

    @NotNull
    public final Provider<AnalyticsManager> storage;

    @NotNull
    public final Provider<AccountInteractor> locationHelper;

    @NotNull
    public final Provider<ForceUpdateClient> perkRepository;

    @NotNull
    public final Provider<AuthSession> venueRepository;

    /**
     * No null checks run here; a null provider surfaces as an exception only when get dereferences
     * it.
     */
    public SplashDependencyProvider(@NotNull Provider<NavigationRouter> appConfig, @NotNull Provider<ForceUpdateClient> perkRepository, @NotNull Provider<AccountInteractor> locationHelper, @NotNull Provider<AuthSession> venueRepository, @NotNull Provider<EventRepository> analytics, @NotNull Provider<AnalyticsManager> storage) {
        this.appConfig = appConfig;
        this.perkRepository = perkRepository;
        this.locationHelper = locationHelper;
        this.venueRepository = venueRepository;
        this.analytics = analytics;
        this.storage = storage;
    }

    public Object get() {
        // Builds a new ImageLoader on every get(), fetching each dependency anew. The argument
        // order follows the provider types: NavigationRouter, ForceUpdateClient,
        // AccountInteractor, AuthSession, EventRepository, AnalyticsManager. It does not follow
        // the field names.
        return new ImageLoader(this.appConfig.get(), this.perkRepository.get(), this.locationHelper.get(), this.venueRepository.get(), this.analytics.get(), this.storage.get());
    }
}
