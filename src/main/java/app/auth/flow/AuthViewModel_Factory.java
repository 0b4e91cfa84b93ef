/*
 * Builds an AuthViewModel on demand from four providers. Each get() call asks every provider for a
 * value and passes the four results to the constructor, so a new view model is created on each
 * call. Whether the dependencies themselves are shared depends on what the providers return.
 */
package app.auth.flow;

import app.analytics.AnalyticsManager;
import app.membership.AccountPreferences;
import app.ui.util.NavigationHelper;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Provider {
    public final Provider<AnalyticsManager> analyticsProvider;
    public final Provider<AuthenticationFlow> flowProvider;
    public final Provider<NavigationHelper> logoutProvider;
    public final Provider<AccountPreferences> userManagerProvider;

    @Override
    public Object get() {
        // Providers are queried in the constructor's parameter order; a provider that throws stops
        // construction before any view model exists.
        AnalyticsManager analyticsManager = this.analyticsProvider.get();
        AuthenticationFlow flowManager = this.flowProvider.get();
        NavigationHelper logoutUtil = this.logoutProvider.get();
        AccountPreferences userManager = this.userManagerProvider.get();
        return new AuthViewModel(analyticsManager, flowManager, logoutUtil, userManager);
    }

    public AuthViewModel_Factory(Provider<AnalyticsManager> analyticsProvider, Provider<AuthenticationFlow> flowProvider, Provider<NavigationHelper> logoutProvider, Provider<AccountPreferences> userManagerProvider) {
        this.analyticsProvider = analyticsProvider;
        this.flowProvider = flowProvider;
        this.logoutProvider = logoutProvider;
        this.userManagerProvider = userManagerProvider;
    }
}
