/*
 * A view model that passes its analytics manager to the base class and exposes the authentication
 * flow, navigation helper and account preferences it is given as public final fields.
 */
package app.auth.flow;

import app.analytics.AnalyticsManager;
import app.base2.BaseViewModel;
import app.membership.AccountPreferences;
import app.ui.util.NavigationHelper;

public final class AuthViewModel extends BaseViewModel {
    public final AuthenticationFlow flowManager;
    public final NavigationHelper logoutUtil;
    public final AccountPreferences userManager;

    public AuthViewModel(AnalyticsManager analyticsManager, AuthenticationFlow flowManager, NavigationHelper logoutUtil, AccountPreferences userManager) {
        // Only the analytics manager comes from the caller; the other two base-class arguments are
        // fixed.
        super(analyticsManager, null, 2);
        this.flowManager = flowManager;
        this.logoutUtil = logoutUtil;
        this.userManager = userManager;
    }

}
