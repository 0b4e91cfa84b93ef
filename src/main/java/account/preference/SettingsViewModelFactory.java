package account.preference;

import app.analytics.AnalyticsManager;
import app.membership.AccountPreferences;
import app.onboarding.profile.ProfileFetcher;
import app.ui.util.NavigationHelper;

import k0.a.a;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each get() builds a new AccountViewModel and pulls every dependency from its provider at that
 * moment.
 */
public final class SettingsViewModelFactory implements a {
    public final a<AnalyticsManager> analytics;
    public final a<CoroutineDispatcher> dispatcher;
    public final a<SettingsMenuItems> menuItemsProvider;
    public final a<ProfileFetcher> repository;
    public final a<NavigationHelper> sessionManager;
    public final a<AccountPreferences> userManager;

    public SettingsViewModelFactory(a<ProfileFetcher> repository, a<SettingsMenuItems> menuItemsProvider, a<NavigationHelper> sessionManager, a<AccountPreferences> userManager, a<AnalyticsManager> analytics, a<CoroutineDispatcher> dispatcher) {
        this.repository = repository;
        this.menuItemsProvider = menuItemsProvider;
        this.sessionManager = sessionManager;
        this.userManager = userManager;
        this.analytics = analytics;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object get() {
        // The argument order must match AccountViewModel's constructor. That order is not the same
        // as this class's constructor order, so copying one into the other reorders the arguments.
        return new AccountViewModel(this.repository.get(),
                this.menuItemsProvider.get(),
                this.sessionManager.get(),
                this.userManager.get(),
                this.analytics.get(),
                this.dispatcher.get());
    }
}
