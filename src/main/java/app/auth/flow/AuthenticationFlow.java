/*
 * Holds the analytics manager, navigation router and navigation helper that authentication steps
 * share, along with a public mutable membership status that other code can read or replace.
 */
package app.auth.flow;

import app.analytics.AnalyticsManager;
import app.membership.AuthSession;
import app.membership.MembershipStatus;
import app.notification.NavigationRouter;
import app.ui.util.NavigationHelper;

public final class AuthenticationFlow {
    public MembershipStatus session;
    public final AnalyticsManager analyticsManager;
    public final NavigationRouter authenticationFlowManager;
    public final NavigationHelper logoutUtil;

    /**
     * The three final fields are assigned only here and cannot change afterwards.
     */
    public AuthenticationFlow(AuthSession userSessionManager, AnalyticsManager analyticsManager, NavigationRouter authenticationFlowManager, NavigationHelper logoutUtil) {
        this.analyticsManager = analyticsManager;
        this.authenticationFlowManager = authenticationFlowManager;
        this.logoutUtil = logoutUtil;

    }
}
