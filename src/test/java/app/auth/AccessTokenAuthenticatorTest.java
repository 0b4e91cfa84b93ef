/*
 * Builds the app's auth client and core API client by hand from their providers and checks that a
 * request made with an expired access token still succeeds after a refresh. All of them share one
 * HeaderInterceptor. Ada signs in while the stub server issues tokens with a zero-second lifetime,
 * so the stored token is already expired. The lifetime is then raised so that a refreshed token
 * stays valid. The OkHttp client is built with an AccessTokenAuthenticator over a
 * SessionAuthHelper, which has both the session and the auth client. The test then expects the
 * profile to load, a new token in the session, and that same token in the shared header
 * interceptor.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import app.auth.requests.LoginWithPasswordAction;
import app.auth.requests.RefreshTokenAction;
import app.auth.token.SessionAuthHelper;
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
import app.membership.AuthSession;
import app.storage.AppPreferences;
import app.network.api.request.MyProfileRequest;
import app.network.userheader.UserHeaderInterceptor;

import com.squareup.moshi.Moshi;
import com.weldalor.seven.network.auth.model.LoginResponse;
import com.weldalor.seven.network.core.models.Profile;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.weldalor.seven.AppDriver;
import stubs.backend.StubBackend;

/** Token refresh through the app's auth client, header interceptor and authenticator. */
@RunWith(RobolectricTestRunner.class)
public class AccessTokenAuthenticatorTest {
    private StubBackend server;
    /**
     * This is the single interceptor handed to the auth client, the OkHttp builder and the
     * session, so the last assertion can compare its sessionToken with the session's token.
     */
    private final HeaderInterceptor header = new HeaderInterceptor();
    private RequestInterceptor auth;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
        // The provider's result is cast to RequestInterceptor and used as the auth client for both
        // the sign-in and the refresh.
        auth = (RequestInterceptor) new AuthApiProvider(new NetworkModule(), BuildConfigManager::serverUrl,
                () -> header, () -> new d0.b0.a.a.a(new androidx.test.espresso.idling.CountingIdlingResource("auth"))).get();
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    /**
     * Signs Ada in with the given password. If the Result is not a Result.Value, the cast throws
     * and the test fails.
     */
    private LoginResponse signIn(String password) {
        Result result = auth.execute(new LoginWithPasswordAction("ada@example.com", password, "secret", "client"));
        return (LoginResponse) ((Result.Value) result).value;
    }

    @Test
    public void expiredTokenIsRefreshedOnce() {
        // A lifetime of zero means the access token from this sign-in has expired by the time the
        // profile request uses it.
        server.setAccessTokenLifetimeSeconds(0);
        LoginResponse login = signIn("ada-pass-1");
        // Raised before any refresh, so the token the authenticator obtains remains valid for the
        // retried request.
        server.setAccessTokenLifetimeSeconds(7200);
        Context context = RuntimeEnvironment.getApplication();
        // The session writes to the application's preferences and is built with the shared header,
        // so the final assertion expects the two to agree.
        AuthSession session = new AuthSession(header, new AppPreferences(context));
        session.setAuthToken(login.getAccessToken());
        session.setRefreshToken(login.getRefreshToken());

        // The authenticator gets the session and the auth client through SessionAuthHelper. One
        // supplier returns null, so nothing is supplied for that slot.
        OkHttpClientProvider clientBuilder = new OkHttpClientProvider(new NetworkModule(), () -> header,
                () -> new AccessTokenAuthenticator(new SessionAuthHelper(session, auth)), UserHeaderInterceptor::new,
                HttpLoggingInterceptor::new, () -> null, () -> new NetworkCacheInterceptor(context),
                () -> new OfflineCacheInterceptor(context));
        Moshi moshi = (Moshi) new MoshiProvider(new NetworkModule()).get();
        // The core client uses the builder above, so its calls pass through the authenticator and
        // the shared header interceptor.
        CoreRepository core = (CoreRepository) new CoreApiProvider(new NetworkModule(), BuildConfigManager::serverUrl,
                () -> moshi, () -> (OkHttpClient.Builder) clientBuilder.get(), () -> new d0.b0.a.a.a(new androidx.test.espresso.idling.CountingIdlingResource("core"))).get();

        // Sent with the expired token, this request can only succeed if the token is refreshed
        // along the way.
        Result result = core.execute(new MyProfileRequest());

        assertEquals("Ada", ((Profile) ((Result.Value) result).value).getFirstName());
        // The session must hold a different token from the one the sign-in returned.
        assertNotEquals(login.getAccessToken(), session.getAuthToken());
        // The refreshed token must also have reached the header that later requests carry.
        assertEquals(session.getAuthToken(), header.sessionToken);
    }
}
