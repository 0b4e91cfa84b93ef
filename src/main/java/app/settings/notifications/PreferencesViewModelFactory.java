/*
 * Dependency provider that builds a new MoreNotificationsViewModel on each get() call, asking each
 * of its seven providers for a value at that moment. The providers are held as given and passed to
 * the view model in constructor order.
 */
package app.settings.notifications;

import app.analytics.AnalyticsManager;
import app.core.request.CoreRequestGateway;
import app.di.network.SohoApiService;
import app.membership.AuthSession;
import app.storage.AppPreferences;
import app.ui.util.StringResolver;

import javax.inject.Provider;

public final class PreferencesViewModelFactory implements Provider {
    public final Provider<AnalyticsManager> analyticsProvider;
    public final Provider<AppPreferences> configProvider;
    public final Provider<StringResolver> notificationsProvider;
    public final Provider<SohoApiService> preferenceStoreProvider;
    public final Provider<AuthSession> sessionProvider;
    /**
     * A second AnalyticsManager provider, separate from analyticsProvider; the two fill different
     * constructor positions, so swapping them still compiles.
     */
    public final Provider<AnalyticsManager> trackerProvider;
    public final Provider<CoreRequestGateway> userServiceProvider;

    public PreferencesViewModelFactory(Provider<CoreRequestGateway> userServiceProvider, Provider<AuthSession> sessionProvider, Provider<AnalyticsManager> analyticsProvider, Provider<AppPreferences> configProvider, Provider<SohoApiService> preferenceStoreProvider, Provider<StringResolver> notificationsProvider, Provider<AnalyticsManager> trackerProvider) {
        this.userServiceProvider = userServiceProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.notificationsProvider = notificationsProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the view model constructor; field names do not always match
        // their types, so go by the declared Provider types, e.g. notificationsProvider supplies a
        // StringResolver.
        return new MoreNotificationsViewModel(this.userServiceProvider.get(), this.sessionProvider.get(), this.analyticsProvider.get(), this.configProvider.get(), this.preferenceStoreProvider.get(), this.notificationsProvider.get(), this.trackerProvider.get());
    }
}
