/*
 * Creates an AuthenticationFlow each time get() runs. It pulls an auth session, an analytics
 * manager, a navigation router and a navigation helper from the providers it was built with, in
 * that order, and hands them to the constructor.
 */
package app.auth.flow;

import app.analytics.AnalyticsManager;
import app.membership.AuthSession;
import app.notification.NavigationRouter;
import app.ui.util.NavigationHelper;

import javax.inject.Provider;

public final class AuthenticationFlow_Factory implements Provider {
    /**
     * Field names differ from the types they supply: authenticationFlowProvider yields a
     * NavigationRouter and logoutProvider yields a NavigationHelper.
     */
    public final Provider<AuthSession> sessionProvider;
    public final Provider<AnalyticsManager> analyticsProvider;
    public final Provider<NavigationRouter> authenticationFlowProvider;
    public final Provider<NavigationHelper> logoutProvider;

    @Override
    public Object get() {
        AuthSession session = this.sessionProvider.get();
        AnalyticsManager analyticsManager = this.analyticsProvider.get();
        NavigationRouter authenticationFlowManager = this.authenticationFlowProvider.get();
        NavigationHelper logoutUtil = this.logoutProvider.get();
        // A new flow object is returned per call; the raw Provider type makes the return type
        // Object, so callers must cast.
        return new AuthenticationFlow(session, analyticsManager, authenticationFlowManager, logoutUtil);
    }

    public AuthenticationFlow_Factory(Provider<AuthSession> sessionProvider, Provider<AnalyticsManager> analyticsProvider, Provider<NavigationRouter> authenticationFlowProvider, Provider<NavigationHelper> logoutProvider) {
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.authenticationFlowProvider = authenticationFlowProvider;
        this.logoutProvider = logoutProvider;
    }
}
