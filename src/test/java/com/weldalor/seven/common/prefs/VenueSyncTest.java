package com.weldalor.seven.common.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.weldalor.seven.App;

import account.preference.MenuInjectors;
import com.weldalor.seven.AppDriver;
import stubs.backend.StubBackend;
import app.di.component.AppComponentImpl;
import app.feed.worker.VenueWorkerFactory;

/** J12: signing in schedules the periodic venue sync and sends this device's push token. */
@RunWith(RobolectricTestRunner.class)
public class VenueSyncTest {
    private StubBackend server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.ada();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void scheduledVenueSyncFetchesTheVenues() throws Exception {
        List<WorkInfo> scheduled = AppDriver.component().workManagerProvider.get().getWorkInfosForUniqueWork("VenueWorker").get();
        assertEquals(1, scheduled.size());
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.get(0).getState());

        // One run of the worker, made the way WorkManager makes it (the app's worker factory).
        Context context = RuntimeEnvironment.getApplication();
        VenueWorkerFactory factory = (VenueWorkerFactory) App.appComponent.workManagerConfigurationProvider.get().getWorkerFactory();
        ListenableWorker worker = factory.createWorker(context, VenueWorker.class.getName(), parameters(factory));
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get(10, TimeUnit.SECONDS));
        assertNotNull(MenuInjectors.venueRepoProvider.get().getVenues().findById("102"));
    }

    @Test
    public void pushTokenIsRegisteredAfterSignIn() throws Exception {
        AppDriver.waitFor(() -> registrations().contains("stub-fcm-"));
    }

    /** The member's device registrations on the server, as JSON. */
    private String registrations() {
        String token = ((AppComponentImpl) App.appComponent).authSessionProvider.get().getAuthToken();
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(server.baseUrl() + "api/v1/device_registrations")
                .header("Authorization", "Bearer " + token).build()).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            return "";
        }
    }

    private static WorkerParameters parameters(VenueWorkerFactory factory) {
        java.util.concurrent.Executor executor = Executors.newSingleThreadExecutor();
        return new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, executor, new WorkManagerTaskExecutor(executor), factory,
                (context, id, data) -> done(), (context, id, info) -> done());
    }

    private static SettableFuture<Void> done() {
        SettableFuture<Void> future = SettableFuture.create();
        future.set(null);
        return future;
    }
}
