/*
 * Reports analytics to FirebaseAnalytics and also sends a readable line for each report to
 * e_2.a().b. Three methods do the work: logEvent(AnalyticsEvent) handles category events,
 * logActionEvent handles named actions with optional params, and logScreen handles screen views.
 * Apart from setAnalyticsEnabled, the other interface methods forward to one of these three; the
 * Map overloads first copy their values into a Bundle. Both event paths read the membership code
 * and subscription type from AccountPreferences on every call and attach them as user_global_id
 * and subscription_type.
 */
package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.membership.AccountPreferences;
import e.f.c.l.e_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Objects;

public final class FirebaseAnalyticsTracker implements AnalyticsManager {
    public final FirebaseAnalytics analytics;
    public final AccountPreferences userManager;

    public FirebaseAnalyticsTracker(FirebaseAnalytics firebaseAnalytics, AccountPreferences userManager0) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        Intrinsics.checkNotNullParameter(userManager0, "userManager");

        analytics = firebaseAnalytics;
        userManager = userManager0;
    }

    @Override
    public void setAnalyticsEnabled(boolean enable) {
        Boolean enabled = enable;
        // The enabled flag is applied by a task on the measurement executor, not within this call.
        analytics.setAnalyticsCollectionEnabled(enabled);
    }

    @Override
    public void logEvent(AnalyticsEvent eventAnalytics) {
        Intrinsics.checkNotNullParameter(eventAnalytics, "eventAnalytics");
        AnalyticsEvent event = eventAnalytics;

        FirebaseAnalytics firebaseAnalytics = analytics;

        // The Firebase event name is built from the event's fields: category "Feed", name "open"
        // and label "card" give "Feed: open card". The same string is sent to e_2.a().b at the end
        // of this method.
        String msg = event.category + ": " + event.getName() + " " + event.getLabel();
        Bundle bundle = new Bundle();

        // A null membership code fails the check below with an exception, so nothing is logged for
        // that event.
        String userId = userManager.getMembershipCode();
        Intrinsics.checkNotNullParameter("user_global_id", "key");
        Intrinsics.checkNotNullParameter(userId, "value");
        bundle.putString("user_global_id", userId);

        final String subscription = userManager.getSubscriptionType().name();
        Intrinsics.checkNotNullParameter("subscription_type", "key");
        Intrinsics.checkNotNullParameter(subscription, "value");

        bundle.putString("subscription_type", subscription);
        firebaseAnalytics.logEvent(msg, bundle);

        e_2.a().b(event.category + ": " + event.getName() + " " + event.getLabel());
    }

    @Override
    public void logActionEvent(AnalyticsManager.Action action, Bundle params) {
        Intrinsics.checkNotNullParameter(action, "action");
        AnalyticsManager.Action selectedAction = action;

        FirebaseAnalytics firebaseAnalytics = analytics;

        String event = selectedAction.eventName;
        // A non-null params Bundle is used as is, so the caller's own Bundle gains the
        // user_global_id and subscription_type entries.
        Bundle bundle = params == null ? new Bundle() : params;

        final String userId = userManager.getMembershipCode();
        bundle.putString("user_global_id", userId);

        final String subscription = userManager.getSubscriptionType().name();
        bundle.putString("subscription_type", subscription);

        firebaseAnalytics.logEvent(event, bundle);

        e_2 errorReporter = e_2.a();

        // Joins the values of all params; stays null when no params were given.
        String paramsText = null;
        if (params != null) {
            StringBuilder builder = new StringBuilder();
            // params is the same Bundle that was just extended, so its key set now also holds
            // user_global_id and subscription_type. The values are joined in key-set order with no
            // separator, so a Bundle with only screen="home" yields the screen, code and
            // subscription text run together.
            for (String key : params.keySet()) {
                builder.append(params.get(key));
            }
            paramsText = builder.toString();
        }

        // With no params, the message for an action named "share" reads "share: null".
        String msg = selectedAction.eventName + ": " + paramsText;
        errorReporter.b(msg);
    }

    @Override
    public void logScreen(Activity activity, String screen) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(screen, "screen");

        FirebaseAnalytics firebaseAnalytics = analytics;
        firebaseAnalytics.setCurrentScreen(activity, screen, null);

        // For screen "home" this sends "Viewed home".
        e_2.a().b(Intrinsics.stringPlus("Viewed ", screen));
    }

    /**
     * This method and the aliases that follow add no behavior of their own. Each forwards to
     * logEvent, logActionEvent, logScreen or the Map form of trackEvent, and only that Map form
     * does extra work.
     */
    @Override
    public void track(AnalyticsEvent event) {
        logEvent(event);
    }

    @Override
    public void track(AnalyticsManager.Action event, Bundle params) {
        logActionEvent(event, params);
    }

    @Override
    public void logEvent(AnalyticsManager.Action event, Bundle params) {
        logActionEvent(event, params);
    }

    @Override
    public void trackEvent(AnalyticsManager.Action event, Bundle params) {
        logActionEvent(event, params);
    }

    @Override
    public void trackEvent(AnalyticsManager.Action event, Map<String, ?> properties) {
        // Each value is stored as its toString, and a null value stays null, so {count=3} stores
        // "3". Because params is then never null, even an empty map gives a non-null joined text
        // in logActionEvent. A null map throws at entrySet.
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ?> property : properties.entrySet()) {
            Object value = property.getValue();
            bundle.putString(property.getKey(), value == null ? null : value.toString());
        }
        logActionEvent(event, bundle);
    }

    @Override
    public void log(AnalyticsManager.Action event, Bundle params) {
        logActionEvent(event, params);
    }

    @Override
    public void trackScreen(Activity activity, String screen) {
        logScreen(activity, screen);
    }

    @Override
    public void track(AnalyticsManager.Action event, Map<String, ?> properties) {
        trackEvent(event, properties);
    }

    @Override
    public void fire(AnalyticsManager.Action event, Map<String, ?> properties) {
        trackEvent(event, properties);
    }

    @Override
    public void logEventWithParams(AnalyticsManager.Action event, Bundle params) {
        logActionEvent(event, params);
    }

    @Override
    public void sendEvent(AnalyticsEvent event) {
        logEvent(event);
    }

    @Override
    public void logEventAction(AnalyticsEvent event) {
        logEvent(event);
    }

    @Override
    public void setScreenName(AnalyticsEvent event) {
        // Despite its name, this logs an ordinary event through logEvent and does not set a
        // screen.
        logEvent(event);
    }

    @Override
    public void logScreenName(Activity activity, String screen) {
        logScreen(activity, screen);
    }

    @Override
    public void logScreenView(Activity activity, String screen) {
        logScreen(activity, screen);
    }
}
