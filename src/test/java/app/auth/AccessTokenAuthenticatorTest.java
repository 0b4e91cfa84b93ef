package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.auth.requests.LoginWithPasswordAction;
import app.auth.requests.RefreshTokenAction;
import app.auth.token.AuthHelper;
import app.buildconfig.BuildConfigManager;
import app.cache.interceptor.NetworkCacheInterceptor;
import app.cache.interceptor.OfflineCacheInterceptor;
import app.core.result.Result;
import app.di.network.AuthApiProvider;
import app.di.network.CoreApiProvider;
import app.di.network.CoreRepository;
import app.di.network.MoshiProvider;
import app.di.network.NetworkModule;
import app.di.network.OkHttpClientProvider;
import app.json.adapters.RequestInterceptor;
import app.json.results.UnauthorizedResult;
import app.network.api.request.MyProfileRequest;
import app.network.userheader.UserHeaderInterceptor;

import com.squareup.moshi.Moshi;
import com.weldalor.seven.network.auth.model.LoginResponse;
import com.weldalor.seven.network.core.models.Profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** Sign-in and token refresh through the app's auth client, header interceptor and authenticator. */
@RunWith(RobolectricTestRunner.class)
public class AccessTokenAuthenticatorTest {
    private StubBackend server;
    private final HeaderInterceptor header = new HeaderInterceptor();
    private RequestInterceptor auth;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
        System.setProperty("seven.server.url", server.baseUrl());
        auth = (RequestInterceptor) new AuthApiProvider(new NetworkModule(), BuildConfigManager::serverUrl,
                () -> header, () -> new d0.b0.a.a.a("auth")).get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private LoginResponse signIn(String password) {
        Result result = auth.execute(new LoginWithPasswordAction("ada@example.com", password, "secret", "client"));
        return (LoginResponse) ((Result.Value) result).value;
    }

    @Test
    public void passwordGrantSignsIn() {
        LoginResponse login = signIn("ada-pass-1");
        assertTrue(login.getAccessToken().length() > 0);
        assertTrue(login.getRefreshToken().length() > 0);
        assertEquals(LoginResponse.TokenTypeEnum.BEARER, login.getTokenType());
    }

    @Test
    public void wrongPasswordIsUnauthorized() {
        Result result = auth.execute(new LoginWithPasswordAction("ada@example.com", "wrong", "secret", "client"));
        assertSame(UnauthorizedResult.INSTANCE, ((Result.Error) result).error);
    }

    @Test
    public void expiredTokenIsRefreshedOnce() {
        server.setAccessTokenLifetimeSeconds(0);
        LoginResponse login = signIn("ada-pass-1");
        server.setAccessTokenLifetimeSeconds(7200);
        header.sessionToken = login.getAccessToken();
        TokenHolder tokens = new TokenHolder(login.getRefreshToken());

        Context context = RuntimeEnvironment.getApplication();
        OkHttpClientProvider clientBuilder = new OkHttpClientProvider(new NetworkModule(), () -> header,
                () -> new AccessTokenAuthenticator(tokens), UserHeaderInterceptor::new, HttpLoggingInterceptor::new,
                () -> null, () -> new NetworkCacheInterceptor(context), () -> new OfflineCacheInterceptor(context));
        Moshi moshi = (Moshi) new MoshiProvider(new NetworkModule()).get();
        CoreRepository core = (CoreRepository) new CoreApiProvider(new NetworkModule(), BuildConfigManager::serverUrl,
                () -> moshi, () -> (OkHttpClient.Builder) clientBuilder.get(), () -> new d0.b0.a.a.a("core")).get();

        Result result = core.execute(new MyProfileRequest());

        assertEquals("Ada", ((Profile) ((Result.Value) result).value).getFirstName());
        assertEquals(1, tokens.refreshes);
        assertNotEquals(login.getAccessToken(), header.sessionToken);
    }

    /** Keeps the session's tokens as the app's session store does, renewing them through the auth client. */
    private final class TokenHolder implements AuthHelper {
        private String refreshToken;
        int refreshes;

        TokenHolder(String refreshToken) {
            this.refreshToken = refreshToken;
        }

        @Override
        public void clearToken() {
            header.sessionToken = "";
            refreshToken = "";
        }

        @Override
        public String getAccessToken() {
            return header.sessionToken;
        }

        @Override
        public void reportError(String message) {
        }

        @Override
        public void requestFreshToken(Function1<? super String, Unit> callback) {
            refreshes++;
            Result result = auth.execute(new RefreshTokenAction(refreshToken));
            if (result instanceof Result.Value) {
                LoginResponse login = (LoginResponse) ((Result.Value) result).value;
                header.sessionToken = login.getAccessToken();
                refreshToken = login.getRefreshToken();
                callback.invoke(login.getAccessToken());
            }
        }
    }
}
