/*
 * OkHttp interceptor that appends the configured key as a "key" query parameter to every request
 * URL before passing the request down the chain.
 */
package app.places;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiKeyInterceptor implements Interceptor {
    public final String apiKey;

    public ApiKeyInterceptor(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // addQueryParameter encodes the value and appends it, so a URL that already carries a key
        // parameter gets a second one.
        HttpUrl url = request.url().newBuilder().addQueryParameter("key", apiKey).build();
        requestBuilder.url(url);
        return chain.proceed(requestBuilder.build());
    }

}
