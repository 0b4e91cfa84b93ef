/*
 * Answers OkHttp authentication challenges by returning a copy of the failed request with a bearer
 * token, or null to give up. A request already marked did-retry-auth: true is not retried again,
 * which ends a loop of challenges, and the failure is reported unless its path is in
 * AuthExemptPaths.PATHS. Refreshing runs under a lock on this object, so concurrent challenges
 * take turns and can reuse a token stored by an earlier turn.
 */
package app.auth;

import app.auth.token.AuthHelper;

import app.json.adapters.auth.AuthExemptPaths;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class AccessTokenAuthenticator implements Authenticator {
    public final AuthHelper authHelper;

    public AccessTokenAuthenticator(AuthHelper authHelper) {
        Intrinsics.checkNotNullParameter(authHelper, "authHelper");
        this.authHelper = authHelper;
        Intrinsics.checkNotNullExpressionValue(AccessTokenAuthenticator.class.getSimpleName(), "AccessTokenAuthenticator::class.java.simpleName");
    }

    public final Request retryWithToken(Response response, String token) {
        Intrinsics.stringPlus("rebuilding & retrying request with fresh token for ", response.request().url());
        // Replaces any Authorization value with "Bearer <token>" and adds the did-retry-auth
        // marker that authenticate checks on the next challenge.
        return response.request().newBuilder().header("Authorization", Intrinsics.stringPlus("Bearer ", token)).header("did-retry-auth", "true").build();
    }

    @Override
    public Request authenticate(Route route, Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Log messages are built and discarded.
        Intrinsics.stringPlus("auth challenge for ", response.request().url());
        if (Intrinsics.areEqual(response.request().header("did-retry-auth"), "true")) {
            Intrinsics.stringPlus("auth retry already failed for ", response.request().url());
            if (!OnboardingHousePreferencesViewController.DefaultImpls.contains(AuthExemptPaths.PATHS, response.request().url().encodedPath())) {
                this.authHelper.reportError(Intrinsics.stringPlus("Auth failed for: ", response.request().url().encodedPath()));
            }
            return null;
        }
        // Read outside the lock. A different value inside the lock means the stored token changed
        // in the meantime, and that token is then reused without a refresh.
        String accessToken = this.authHelper.getAccessToken();
        Request retryWithToken;
        synchronized (this) {
            Ref.ObjectRef<Request> result = new Ref.ObjectRef<>();
            String accessToken2 = this.authHelper.getAccessToken();
            // Example: "t1" both times, or an empty token, asks requestFreshToken; "t1" and then
            // "t2" retries with "t2".
            if (accessToken2.length() <= 0 || Intrinsics.areEqual(accessToken2, accessToken)) {
                Intrinsics.stringPlus("requesting fresh token for ", response.request().url());
                this.authHelper.requestFreshToken(new FreshTokenCallback(result, this, response));
                // Read as soon as requestFreshToken returns, so only a callback that runs before
                // that return gives a retry; otherwise the token is cleared.
                Request request = result.element;
                if (request == null) {
                    this.authHelper.clearToken();
                    return null;
                }
                return request;
            }
            retryWithToken = retryWithToken(response, accessToken2);
        }
        return retryWithToken;
    }
}
