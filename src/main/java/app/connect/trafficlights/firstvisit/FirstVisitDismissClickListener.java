/*
 * Handles a tap that closes the first-visit traffic light sheet: it records a dismiss analytics
 * event and then dismisses the sheet it was built with.
 */
package app.connect.trafficlights.firstvisit;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.analytics.AnalyticsManager;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.reflect.KProperty;

public final class FirstVisitDismissClickListener implements View.OnClickListener {
    public final TrafficLightFirstVisitFragment sheet;

    public FirstVisitDismissClickListener(TrafficLightFirstVisitFragment trafficLightFirstVisitBottomSheet) {
        this.sheet = trafficLightFirstVisitBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        TrafficLightFirstVisitFragment sheet = this.sheet;
        KProperty<Object>[] delegatedProperties = TrafficLightFirstVisitFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        // The sheet's analytics field must be set before a click arrives; if it is null, an
        // uninitialized-property exception is thrown and neither tracking nor dismissal happens.
        AnalyticsManager analyticsManager = sheet.analytics;
        if (analyticsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
            throw null;
        }
        OnboardingHousePreferencesViewController.DefaultImpls.trackEvent(analyticsManager,
                AnalyticsManager.AnalyticsEvent.TrafficLightsCheckingDismiss, null, 2, null);
        // Tracking runs first, so the event is recorded before the sheet goes away.
        sheet.dismiss();
    }
}
