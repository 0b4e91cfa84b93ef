/*
 * Checks that signing in registers this device's push token. It polls the stub's
 * device-registrations endpoint until the stub token prefix appears in the returned JSON.
 */
package com.weldalor.seven.common.prefs;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.weldalor.seven.App;

import com.weldalor.seven.AppDriver;
import stubs.backend.StubBackend;
import app.di.component.AppComponentImpl;

/** Signing in sends this device's push token (the venue sync it schedules: StartTest). */
@RunWith(RobolectricTestRunner.class)
public class VenueSyncTest {
    private StubBackend server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.ada();
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void pushTokenIsRegisteredAfterSignIn() throws Exception {
        AppDriver.waitFor(() -> registrations().contains("stub-fcm-"));
    }

    /** The member's device registrations on the server, as JSON. */
    private String registrations() {
        // Uses the signed-in session's token, so the request is made as the member.
        String token = ((AppComponentImpl) App.appComponent).authSessionProvider.get().getAuthToken();
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(server.baseUrl() + "api/v1/device_registrations")
                .header("Authorization", "Bearer " + token).build()).execute()) {
            // The body is read whole inside try-with-resources, which closes the response; an
            // IOException yields an empty string, and the wait polls again.
            return response.body().string();
        } catch (java.io.IOException e) {
            return "";
        }
    }
}
