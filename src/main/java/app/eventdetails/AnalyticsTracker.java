/*
 * Sends analytics through the injected AnalyticsManager. A bare name is wrapped in an
 * AnalyticsEvent with "induction" as its first argument and goes to logEvent. A ready-made event
 * is passed unchanged to track.
 */
package app.eventdetails;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsManager;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker {
    public final AnalyticsManager analyticsManager;

    public AnalyticsTracker(AnalyticsManager analyticsManager) {
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.analyticsManager = analyticsManager;
    }

    /** An event of the induction booking, by its name. */
    public void track(String name) {
        this.analyticsManager.logEvent(new AnalyticsEvent("induction", name, null) { });
    }

    public void track(AnalyticsEvent analyticsEvent) {
        // A null event fails here with Kotlin's null-check exception, which names "analytics"
        // rather than the parameter's own name.
        Intrinsics.checkNotNullParameter(analyticsEvent, "analytics");
        this.analyticsManager.track(analyticsEvent);
    }
}
