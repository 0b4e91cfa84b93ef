package app.profile.edit;

import app.analytics.AnalyticsManager;

/**
 * What the edit screen's field sheets report through: the analytics of each field opened.
 */
public final class EditProfileFlowManager {
    public final AnalyticsManager analyticsManager;

    public EditProfileFlowManager(AnalyticsManager analyticsManager) {
        this.analyticsManager = analyticsManager;
    }
}
