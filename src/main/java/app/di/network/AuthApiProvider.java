package app.di.network;

import app.auth.HeaderInterceptor;
import app.json.adapters.GsonProvider;
import app.json.adapters.RequestInterceptor;

import com.weldalor.seven.network.auth.AuthApi;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the auth server's client: AuthApi over Gson, wrapped in a RequestInterceptor. Its HTTP
 * client sends the Bearer token (password change needs it) but has no authenticator, so a 401
 * from sign-in or from a token refresh comes back to the caller instead of starting another
 * refresh.
 */
public final class AuthApiProvider implements Provider {
    public final NetworkModule module;
    public final Provider<String> hostnameProvider;
    public final Provider<HeaderInterceptor> headerInterceptorProvider;
    public final Provider<d0.b0.a.a.a> idlingResourceProvider;

    public AuthApiProvider(NetworkModule networkModule, Provider<String> hostnameProvider, Provider<HeaderInterceptor> headerInterceptorProvider, Provider<d0.b0.a.a.a> idlingResourceProvider) {
        this.module = networkModule;
        this.hostnameProvider = hostnameProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.idlingResourceProvider = idlingResourceProvider;
    }

    @Override
    public Object get() {
        String hostname = this.hostnameProvider.get();
        HeaderInterceptor headerInterceptor = this.headerInterceptorProvider.get();
        d0.b0.a.a.a idlingResource = this.idlingResourceProvider.get();
        Objects.requireNonNull(this.module);
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        Intrinsics.checkNotNullParameter(headerInterceptor, "headerInterceptor");
        OkHttpClient client = new OkHttpClient.Builder().addNetworkInterceptor(headerInterceptor).build();
        AuthApi api = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(new GsonProvider().gson))
                .client(client).baseUrl(hostname).build().create(AuthApi.class);
        return new RequestInterceptor(api, idlingResource);
    }
}
