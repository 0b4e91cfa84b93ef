/*
 * Wraps two preference stores, a legacy one and a default one, and on construction moves a fixed
 * set of boolean flags from the legacy store into the default store. That migration runs only when
 * the default store holds no entries at all. The constructor then turns the two old analytics
 * flags into a single analytics_consent value whenever that key is missing. After construction,
 * subscription type is read from the legacy store, while onboarding, update and consent values
 * live in the default store.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.Objects;

import app.membership.AnalyticsConsent;
import app.membership.SubscriptionType;

public final class AppPreferences {
    public final Context context;
    public final LegacyPreferences legacyPrefs;
    public final DefaultPreferences prefs;
    /** The legacy store under the name the my-profile link reads the profile's fields from it. */
    public final LegacyPreferences featureFlags;

    public AppPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.legacyPrefs = new LegacyPreferences(context);
        // featureFlags and legacyPrefs are the same object, so a write through either is seen by
        // both.
        this.featureFlags = this.legacyPrefs;
        DefaultPreferences defaultPreferences = new DefaultPreferences(context);
        this.prefs = defaultPreferences;
        // One-time migration of the legacy flags into the default preferences
        if (defaultPreferences.getPreferences().getAll().isEmpty()) {
            // Each flag is copied with false as the fallback and then deleted from the legacy
            // store. A flag that was never set therefore lands in the default store as an explicit
            // false, so isOnboardingComplete returns false rather than null afterwards.
            defaultPreferences.setBoolean("can_access_app", BasePreferences.getBoolean$default(this.legacyPrefs, "can_access_app", false, 2, null));
            this.legacyPrefs.remove("can_access_app");
            this.prefs.setBoolean("is_indcuted", BasePreferences.getBoolean$default(this.legacyPrefs, "is_indcuted", false, 2, null));
            this.legacyPrefs.remove("is_indcuted");
            this.prefs.setBoolean("did_consent_terms_conditions", BasePreferences.getBoolean$default(this.legacyPrefs, "did_consent_terms_conditions", false, 2, null));
            this.legacyPrefs.remove("did_consent_terms_conditions");
            this.prefs.setBoolean("is_app_onboarding_complete", BasePreferences.getBoolean$default(this.legacyPrefs, "is_app_onboarding_complete", false, 2, null));
            this.legacyPrefs.remove("is_app_onboarding_complete");
            this.prefs.setBoolean("is_notification_dialog_complete_v2", BasePreferences.getBoolean$default(this.legacyPrefs, "is_notification_dialog_complete_v2", false, 2, null));
            this.legacyPrefs.remove("is_notification_dialog_complete_v2");
            this.prefs.setBoolean("is_notification_preferences_alert_events_on", BasePreferences.getBoolean$default(this.legacyPrefs, "is_notification_preferences_alert_events_on", false, 2, null));
            this.legacyPrefs.remove("is_notification_preferences_alert_events_on");
            this.prefs.setBoolean("is_notification_preferences_alert_screenings_on", BasePreferences.getBoolean$default(this.legacyPrefs, "is_notification_preferences_alert_screenings_on", false, 2, null));
            this.legacyPrefs.remove("is_notification_preferences_alert_screenings_on");
            migrateConsent();
        }
        // Covers stores that were already populated before analytics_consent existed. apply()
        // updates the in-memory map at once, so after the block above this check normally finds
        // the key and skips a second migration.
        if (!defaultPreferences.hasKey("analytics_consent")) {
            migrateConsent();
        }
    }

    public final SubscriptionType getSubscriptionType() {
        try {
            // getString yields "" for a missing key. valueOf of "" or of an unrecognised name
            // throws IllegalArgumentException, so both cases come back as NONE.
            return SubscriptionType.valueOf(this.legacyPrefs.getString("subscription_type"));
        } catch (Exception ignored) {
            return SubscriptionType.NONE;
        }
    }

    public final Boolean isOnboardingComplete() {
        if (!this.prefs.hasKey("is_app_onboarding_complete")) {
            return null;
        }
        return Boolean.valueOf(BasePreferences.getBoolean$default(this.prefs, "is_app_onboarding_complete", false, 2, null));
    }

    /**
     * If either old flag is absent the result is NONE, both false gives REJECTED, and consented
     * true gives ACCEPTED; the old keys are then removed. Exceptions are swallowed. If one stops
     * setAnalyticsConsent, the key stays missing and the next construction calls this again.
     */
    public final void migrateConsent() {
        AnalyticsConsent analyticsConsent;
        boolean rejected = true;
        try {
            Boolean consented = this.prefs.getBooleanOrNull("did_consent_analytics");
            Boolean decided = this.prefs.getBooleanOrNull("did_decide_analytics");
            if (consented == null || decided == null) {
                analyticsConsent = AnalyticsConsent.NONE;
            } else {
                if (consented.booleanValue() || decided.booleanValue()) {
                    rejected = false;
                }
                if (rejected) {
                    analyticsConsent = AnalyticsConsent.REJECTED;
                } else {
                    analyticsConsent = AnalyticsConsent.ACCEPTED;
                }
            }
            setAnalyticsConsent(analyticsConsent);
            this.prefs.remove("did_consent_analytics");
            this.prefs.remove("did_decide_analytics");
        } catch (Exception ignored) {
        }
    }

    /**
     * Whether the server has said this app version must be updated before use.
     */
    public final void setUpdateRequired(boolean updateRequired) {
        this.prefs.setBoolean("update_required", updateRequired);
    }

    public final void setAnalyticsConsent(AnalyticsConsent analyticsConsent) {
        Intrinsics.checkNotNullParameter(analyticsConsent, "value");
        DefaultPreferences defaultPreferences = this.prefs;
        // The enum is stored by ordinal, so reordering or inserting AnalyticsConsent constants
        // changes what already-saved integers decode to.
        int ordinal = analyticsConsent.ordinal();
        Objects.requireNonNull(defaultPreferences);
        Intrinsics.checkNotNullParameter("analytics_consent", "key");
        // BasePreferences has no int setter, so the editor is used directly. The key still gets
        // the DefaultPrefs prefix through prefixedKey.
        defaultPreferences.getPreferences().edit().putInt(defaultPreferences.prefixedKey("analytics_consent"), ordinal).apply();
    }

    /** The legacy store (it holds the auth token), under the name the push service reads. */
    public final LegacyPreferences getSecureStorage() {
        return this.legacyPrefs;
    }

    /** The default store, under the name the prefilled-profile review reads. */
    public final DefaultPreferences getPreferences() {
        return this.prefs;
    }
}
