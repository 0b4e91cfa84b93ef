/*
 * Presenter bound to PrivacyPolicyView that holds only the analytics manager it receives at
 * construction.
 */
package app.more.privacy.policy.actions;

import app.analytics.AnalyticsManager;
import app.base.BasePresenter;

public final class PrivacyPolicyPresenter extends BasePresenter<PrivacyPolicyView> {
    public final AnalyticsManager analyticsManager;

    public PrivacyPolicyPresenter(AnalyticsManager analyticsManager) {
        super();
        this.analyticsManager = analyticsManager;
    }
}
