/*
 * Token operations that AccessTokenAuthenticator relies on: read, refresh through a callback,
 * clear, and report failures.
 */
package app.auth.token;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AuthHelper {
    void clearToken();

    String getAccessToken();

    void reportError(String message);

    void requestFreshToken(Function1<? super String, Unit> callback);
}
