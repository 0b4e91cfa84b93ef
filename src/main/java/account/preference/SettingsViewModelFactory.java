/*
 * Injection provider that builds a fresh AccountViewModel on each get, taking one instance from
 * each of six providers at that moment. Nothing is cached, so two calls give two view models, each
 * with the menu items and dependencies current when it was built.
 */
package account.preference;

import app.analytics.AnalyticsManager;
import app.membership.AccountPreferences;
import app.onboarding.profile.ProfileFetcher;
import app.ui.util.NavigationHelper;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SettingsViewModelFactory implements Provider {
    public final Provider<AnalyticsManager> analytics;
    public final Provider<CoroutineDispatcher> dispatcher;
    public final Provider<SettingsMenuItems> menuItemsProvider;
    public final Provider<ProfileFetcher> repository;
    public final Provider<NavigationHelper> sessionManager;
    public final Provider<AccountPreferences> userManager;

    /**
     * Providers are only stored here, so no dependency is created until get runs.
     */
    public SettingsViewModelFactory(Provider<ProfileFetcher> repository, Provider<SettingsMenuItems> menuItemsProvider, Provider<NavigationHelper> sessionManager, Provider<AccountPreferences> userManager, Provider<AnalyticsManager> analytics, Provider<CoroutineDispatcher> dispatcher) {
        this.repository = repository;
        this.menuItemsProvider = menuItemsProvider;
        this.sessionManager = sessionManager;
        this.userManager = userManager;
        this.analytics = analytics;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object get() {
        // sessionManager supplies a NavigationHelper. It is the same object that
        // LogoutClickListener reaches through getViewModel().sessionManager when it logs out.
        return new AccountViewModel(this.repository.get(),
                this.menuItemsProvider.get(),
                this.sessionManager.get(),
                this.userManager.get(),
                this.analytics.get(),
                this.dispatcher.get());
    }
}
