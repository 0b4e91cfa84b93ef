/*
 * One-argument function handed to AuthHelper.requestFreshToken. When invoked with the new token,
 * it asks the authenticator for a retry request and stores it in the shared ObjectRef that
 * authenticate reads afterwards.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import okhttp3.Request;
import okhttp3.Response;

public final class FreshTokenCallback extends Lambda implements Function1 {
    public final AccessTokenAuthenticator authenticator;
    public final Response response;
    public final Ref.ObjectRef<Request> result;

    public FreshTokenCallback(Ref.ObjectRef<Request> result, AccessTokenAuthenticator authenticator, Response response) {
        super(1);
        this.result = result;
        this.authenticator = authenticator;
        this.response = response;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument fails the cast and a null one fails the check, so in either case
        // the ref stays empty.
        String token = (String) obj;
        Intrinsics.checkNotNullParameter(token, "token");
        this.result.element = this.authenticator.retryWithToken(this.response, token);
        return Unit.INSTANCE;
    }
}
