package app.di.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.auth.AccessTokenAuthenticator;
import app.auth.HeaderInterceptor;
import app.auth.requests.LoginWithPasswordAction;
import app.auth.token.AuthHelper;
import app.buildconfig.BuildConfigManager;
import app.cache.interceptor.NetworkCacheInterceptor;
import app.cache.interceptor.OfflineCacheInterceptor;
import app.core.result.Result;
import app.json.adapters.RequestInterceptor;
import app.network.api.request.GetAccountRequest;
import app.network.api.request.MyProfileRequest;
import app.network.api.request.ProfileAccountPatchRequest;
import app.network.userheader.UserHeaderInterceptor;

import com.squareup.moshi.Moshi;
import com.weldalor.seven.network.auth.model.LoginResponse;
import com.weldalor.seven.network.core.models.Account;
import com.weldalor.seven.network.core.models.Interest;
import com.weldalor.seven.network.core.models.Profile;
import com.weldalor.seven.network.core.models.ProfileAccountUpdate;

import java.util.ArrayList;
import java.util.List;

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

/** A JSON:API read and a write through CoreApi and the app's request classes, signed in as Ada. */
@RunWith(RobolectricTestRunner.class)
public class CoreRepositoryTest {
    private StubBackend server;
    private CoreRepository core;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
        HeaderInterceptor header = new HeaderInterceptor();
        RequestInterceptor auth = (RequestInterceptor) new AuthApiProvider(new NetworkModule(), BuildConfigManager::serverUrl,
                () -> header, () -> new d0.b0.a.a.a("auth")).get();
        Result login = auth.execute(new LoginWithPasswordAction("ada@example.com", "ada-pass-1", "secret", "client"));
        header.sessionToken = ((LoginResponse) ((Result.Value) login).value).getAccessToken();

        Context context = RuntimeEnvironment.getApplication();
        AuthHelper noRefresh = new AuthHelper() {
            @Override public void clearToken() { header.sessionToken = ""; }
            @Override public String getAccessToken() { return header.sessionToken; }
            @Override public void reportError(String message) { }
            @Override public void requestFreshToken(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) { }
        };
        OkHttpClientProvider clientBuilder = new OkHttpClientProvider(new NetworkModule(), () -> header,
                () -> new AccessTokenAuthenticator(noRefresh), UserHeaderInterceptor::new, HttpLoggingInterceptor::new,
                () -> null, () -> new NetworkCacheInterceptor(context), () -> new OfflineCacheInterceptor(context));
        Moshi moshi = (Moshi) new MoshiProvider(new NetworkModule()).get();
        core = (CoreRepository) new CoreApiProvider(new NetworkModule(), BuildConfigManager::serverUrl,
                () -> moshi, () -> (OkHttpClient.Builder) clientBuilder.get(), () -> new d0.b0.a.a.a("core")).get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void myProfileComesWithItsIncludedInterests() {
        Profile profile = (Profile) ((Result.Value) core.execute(new MyProfileRequest())).value;

        List<String> interests = new ArrayList<>();
        for (Interest interest : profile.getInterests()) {
            interests.add(interest.getName());
        }
        assertEquals("Lovelace", profile.getLastName());
        assertEquals(List.of("Film", "Cooking"), interests);
    }

    @Test
    public void patchedPhoneNumberIsReadBack() {
        Result patched = core.execute(new ProfileAccountPatchRequest(new ProfileAccountUpdate("+44 20 7946 0999")));
        assertTrue(patched instanceof Result.Value);

        Account account = (Account) ((Result.Value) core.execute(new GetAccountRequest())).value;

        assertEquals("+44 20 7946 0999", account.getPhoneNumber());
        assertEquals("Ada", account.getProfile().getFirstName());
        assertEquals("CURRENT", account.getMembership().getStatus());
    }
}
