/*
 * Forwards OkHttp logging-interceptor lines to e_2.a().b only while the user's
 * "did_consent_analytics" preference is true.
 */
package app.analytics.logging;

import app.membership.AccountPreferences;
import app.storage.BasePreferences;

import e.f.c.l.e_2;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AnalyticsLogger implements HttpLoggingInterceptor.Logger {
    public final AccountPreferences userManager;

    public AnalyticsLogger(AccountPreferences accountPreferences) {
        Intrinsics.checkNotNullParameter(accountPreferences, "userManager");
        this.userManager = accountPreferences;
    }

    @Override
    public void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Consent is read again for every message, so a change applies to the next line; a missing
        // key counts as false, so nothing is forwarded until consent is stored.
        if (BasePreferences.getBoolean$default(this.userManager.prefs.prefs, "did_consent_analytics", false, 2, null)) {
            e_2.a().b(message);
        }
    }
}
