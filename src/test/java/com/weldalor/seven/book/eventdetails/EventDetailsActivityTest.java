package com.weldalor.seven.book.eventdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsManager;
import app.auth.AccessTokenAuthenticator;
import app.auth.HeaderInterceptor;
import app.auth.requests.LoginWithPasswordAction;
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
import app.eventdetails.EventDetailsPresenter;
import app.eventdetails.MembershipChecker;
import app.json.adapters.RequestInterceptor;
import app.membership.MembershipStatus;
import app.network.userheader.UserHeaderInterceptor;

import com.squareup.moshi.Moshi;
import com.weldalor.seven.R;
import com.weldalor.seven.network.auth.model.LoginResponse;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.backend.StubBackend;

/** Event details against the stub, signed in as Ada: the full screening takes her on its waiting list. */
@RunWith(RobolectricTestRunner.class)
public class EventDetailsActivityTest {
    private StubBackend server;
    private CoreRepository core;
    /** Records nothing: the screen's analytics are not under test here. */
    private final AnalyticsManager analytics = new AnalyticsManager() {
        @Override public void setAnalyticsEnabled(boolean enable) { }
        @Override public void logEvent(AnalyticsEvent event) { }
        @Override public void logActionEvent(AnalyticsManager.Action event, android.os.Bundle params) { }
        @Override public void logScreen(android.app.Activity activity, String screen) { }
    };

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
        System.setProperty("seven.server.url", server.baseUrl());
        HeaderInterceptor header = new HeaderInterceptor();
        RequestInterceptor auth = (RequestInterceptor) new AuthApiProvider(new NetworkModule(), BuildConfigManager::serverUrl,
                () -> header, () -> new d0.b0.a.a.a("auth")).get();
        Result login = auth.execute(new LoginWithPasswordAction("ada@example.com", "ada-pass-1", "secret", "client"));
        header.sessionToken = ((LoginResponse) ((Result.Value) login).value).getAccessToken();
        Moshi moshi = (Moshi) new MoshiProvider(new NetworkModule()).get();
        Context context = RuntimeEnvironment.getApplication();
        AuthHelper noRefresh = new AuthHelper() {
            @Override public void clearToken() { header.sessionToken = ""; }
            @Override public String getAccessToken() { return header.sessionToken; }
            @Override public void reportError(String message) { }
            @Override public void requestFreshToken(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) { }
        };
        OkHttpClientProvider clients = new OkHttpClientProvider(new NetworkModule(), () -> header,
                () -> new AccessTokenAuthenticator(noRefresh), UserHeaderInterceptor::new, HttpLoggingInterceptor::new,
                () -> null, () -> new NetworkCacheInterceptor(context), () -> new OfflineCacheInterceptor(context));
        core = (CoreRepository) new CoreApiProvider(new NetworkModule(), BuildConfigManager::serverUrl,
                () -> moshi, () -> (OkHttpClient.Builder) clients.get(), () -> new d0.b0.a.a.a("core")).get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void fullScreeningIsJoinedOnItsWaitingList() {
        EventDetailsActivity activity = open("502");
        Button book = activity.findViewById(R.id.event_book_button);
        assertEquals("Join waiting list", book.getText().toString());

        book.performClick();
        AlertDialog tickets = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Just me", tickets.getListView().getAdapter().getItem(0).toString());
        shadowOf(tickets).clickOnItem(0);
        waitFor(activity, () -> "On the waiting list".equals(text(activity, R.id.guest_wait_list_text)));

        assertEquals("Leave waiting list", text(activity, R.id.leave_guest_wait_list_button));
    }

    private EventDetailsActivity open(String eventId) {
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<EventDetailsActivity> controller =
                Robolectric.buildActivity(EventDetailsActivity.class, EventDetailsActivity.createIntent(context, eventId, null));
        controller.get().presenterFactory = id -> new EventDetailsPresenter(id, core, null,
                new MembershipChecker(() -> MembershipStatus.CURRENT), analytics);
        EventDetailsActivity activity = controller.setup().get();
        waitFor(activity, () -> activity.findViewById(R.id.event_book_button).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static String text(EventDetailsActivity activity, int id) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        View view = list.findViewById(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    private static void waitFor(EventDetailsActivity activity, java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
