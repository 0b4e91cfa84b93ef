/*
 * OkHttp interceptor that rewrites each request's Authorization header from sessionToken before
 * passing the request on: a non-empty token sets "Bearer <token>", and an empty one removes any
 * such header.
 */
package app.auth;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor
{
    /**
     * Read on every intercept call, so a new value applies to later requests. The no-argument
     * constructor leaves it empty, which means no Authorization header is sent.
     */
    public String sessionToken = "";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException
    {
        Intrinsics.checkNotNullParameter(chain, "chain");
        final Request.Builder newBuilder = chain.request().newBuilder();
        if (this.sessionToken.length() > 0)
        {
            newBuilder.header("Authorization",
                Intrinsics.stringPlus("Bearer ", this.sessionToken));
        }
        else
        {
            newBuilder.removeHeader("Authorization");
        }
        return chain.proceed(newBuilder.build());
    }

    public HeaderInterceptor()
    {
    }

    public HeaderInterceptor(final String sessionToken)
    {
        Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
        this.sessionToken = sessionToken;
    }
}
