/*
 * Keeps the session's auth and refresh tokens in the legacy store and keeps
 * headerInterceptor.sessionToken equal to the stored auth token. The constructor copies the saved
 * token into the interceptor, and setAuthToken writes both together. clearSession blanks both
 * tokens and then raises every flag registered in resetFlags.
 */
package app.membership;

import kotlin.jvm.internal.Intrinsics;
import app.storage.AppPreferences;
import app.auth.HeaderInterceptor;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class AuthSession {
    public final HeaderInterceptor headerInterceptor;
    public final AppPreferences prefs;
    /**
     * Flags that clearSession sets to true; this class only changes existing entries, so other
     * code must add the keys it wants reset.
     */
    public final Map<String, Boolean> resetFlags = new LinkedHashMap();

    public AuthSession(HeaderInterceptor headerInterceptor, AppPreferences prefsManager) {
        Intrinsics.checkNotNullParameter(headerInterceptor, "headerInterceptor");
        Intrinsics.checkNotNullParameter(prefsManager, "prefsManager");
        this.headerInterceptor = headerInterceptor;
        this.prefs = prefsManager;
        String authToken = getAuthToken();
        Intrinsics.checkNotNullParameter(authToken, "<set-?>");
        headerInterceptor.sessionToken = authToken;
    }

    public final String getAuthToken() {
        return this.prefs.legacyPrefs.getString("auth_token");
    }

    public final boolean isLoggedIn() {
        // Logged in only when j.b0.h.q returns false for both the refresh token and the auth
        // token.
        return (j.b0.h.q(this.prefs.legacyPrefs.getString("refresh_token")) ^ true) && (j.b0.h.q(getAuthToken()) ^ true);
    }

    public final void clearSession() {
        setAuthToken("");
        setRefreshToken("");
        // The tokens are blanked before the flags are set, so anything that checks a flag
        // afterwards finds empty tokens.
        Iterator<Map.Entry<String, Boolean>> it = this.resetFlags.entrySet().iterator();
        while (it.hasNext()) {
            it.next().setValue(Boolean.TRUE);
        }
    }

    public final void setRefreshToken(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        AppPreferences appPreferences = this.prefs;
        Objects.requireNonNull(appPreferences);
        Intrinsics.checkNotNullParameter(str, "value");
        appPreferences.legacyPrefs.setString("refresh_token", str);
    }

    public final void setAuthToken(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        AppPreferences appPreferences = this.prefs;
        Objects.requireNonNull(appPreferences);
        Intrinsics.checkNotNullParameter(str, "value");
        appPreferences.legacyPrefs.setString("auth_token", str);
        HeaderInterceptor headerInterceptor = this.headerInterceptor;
        Objects.requireNonNull(headerInterceptor);
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        headerInterceptor.sessionToken = str;
    }
}
