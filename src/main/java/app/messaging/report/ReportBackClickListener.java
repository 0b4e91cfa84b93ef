/*
 * Back tap on the report sheet: records the MessagingUserReportBack analytics event through the
 * sheet's view model, then dismisses the sheet.
 */
package app.messaging.report;

import android.view.View;

import app.analytics.AnalyticsManager;

public final class ReportBackClickListener implements View.OnClickListener {
    public final ProfileHeaderTarget fragment;

    public ReportBackClickListener(ProfileHeaderTarget profileHeaderTarget) {
        this.fragment = profileHeaderTarget;
    }

    @Override
    public final void onClick(View view) {
        ProfileHeaderTarget profileHeaderTarget = this.fragment;
        int defaultValue = ProfileHeaderTarget.DEFAULT_VALUE;
        // The event is tracked before dismissal, so it is recorded even though the sheet closes
        // right after.
        profileHeaderTarget.getViewModel().track(AnalyticsManager.AnalyticsEvent.MessagingUserReportBack);
        profileHeaderTarget.dismiss();
    }
}
