package app.auth.token;

import app.auth.requests.RefreshTokenAction;
import app.core.result.Result;
import app.json.adapters.RequestInterceptor;
import app.logging.ErrorLogger;
import app.membership.AuthSession;

import com.weldalor.seven.network.auth.model.LoginResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The AuthHelper of AccessTokenAuthenticator: reads the tokens of the signed-in session and
 * renews them with its refresh token through the auth server.
 */
public final class SessionAuthHelper implements AuthHelper {
    public final AuthSession session;
    public final RequestInterceptor authClient;

    public SessionAuthHelper(AuthSession session, RequestInterceptor authClient) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(authClient, "authClient");
        this.session = session;
        this.authClient = authClient;
    }

    @Override
    public void clearToken() {
        // Signed out: both tokens are emptied, so the next request goes without a Bearer header.
        this.session.clearSession();
    }

    @Override
    public String getAccessToken() {
        return this.session.getAuthToken();
    }

    @Override
    public void reportError(String message) {
        ErrorLogger.INSTANCE.report(new Throwable(message));
    }

    /**
     * Runs the refresh on the calling thread. On success both new tokens are stored (which also
     * puts the access token on HeaderInterceptor) before the callback gets the access token; on a
     * failure the callback is not called.
     */
    @Override
    public void requestFreshToken(Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        String refreshToken = this.session.prefs.legacyPrefs.getString("refresh_token");
        if (refreshToken == null || refreshToken.length() == 0) {
            return;
        }
        Result result = this.authClient.execute(new RefreshTokenAction(refreshToken));
        if (result instanceof Result.Value) {
            LoginResponse response = (LoginResponse) ((Result.Value) result).value;
            this.session.setAuthToken(response.getAccessToken());
            this.session.setRefreshToken(response.getRefreshToken());
            callback.invoke(response.getAccessToken());
        }
    }
}
