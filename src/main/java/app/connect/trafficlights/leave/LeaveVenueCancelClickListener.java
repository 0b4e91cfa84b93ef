/*
 * Handles a tap on the cancel action of the leave-venue sheet: it records a cancel analytics
 * event, then dismisses the sheet.
 */
package app.connect.trafficlights.leave;

import android.view.View;

import app.analytics.AnalyticsManager;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.jvm.internal.Intrinsics;

public final class LeaveVenueCancelClickListener implements View.OnClickListener {

	public final LeaveVenueBottomSheet sheet;

	public LeaveVenueCancelClickListener(LeaveVenueBottomSheet leaveVenueBottomSheet) {
	        this.sheet = leaveVenueBottomSheet;
	}

	    @Override
	    public final void onClick(View view) {
	        LeaveVenueBottomSheet leaveVenueBottomSheet = this.sheet;
	        int flag = LeaveVenueBottomSheet.initialFlag;
	        Intrinsics.checkNotNullParameter(leaveVenueBottomSheet, "this$0");
	        // analyticsManager must have been set on the sheet; if it is null, the method throws
	        // an uninitialized-property exception and the sheet stays open.
	        AnalyticsManager analyticsManager = leaveVenueBottomSheet.analyticsManager;
	        if (analyticsManager != null) {
	            OnboardingHousePreferencesViewController.DefaultImpls.trackEvent(analyticsManager, AnalyticsManager.AnalyticsEvent.TrafficLightsLeaveVenueCancel, null, 2, null);
	            // This path sets no fragment result, unlike LeaveVenueDismissSuspendLambda, so a
	            // cancel is not reported under res_leave_venue.
	            leaveVenueBottomSheet.dismiss();
	            return;
	        }
	        Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
	        throw null;
	    }
}
