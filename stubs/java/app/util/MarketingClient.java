package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.PiContext;
import app.Utils;
import app.analytics.sync.SyncDispatcher;
import app.analytics.sync.UserInfoUploader;
import app.geofence.RegionManager;
import app.geofence.monitor.MonitorContext;
import app.geofence.monitor.MonitorStoredRegionsTask;
import app.geofence.push.PushSettings;
import app.network.NetworkClient;
import app.registration.DeviceRegistration;
import app.stats.device.DialogClickListener;
import app.stats.device.FinalizeStatsTask;
import app.storage.StorageProvider;
import app.storage2.db.DatabaseStore;
import app.task.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: its entry (MarketingCloudSdk). init
 * starts the SDK (registration in memory, the SDK database, regions, device stats, analytics);
 * actions asked for with requestSdk run on the main thread once it is ready. No network: the SDK is
 * a host-side service whose requests the network client collects. Its own work runs on its task
 * queue: at start the regions kept in its database are watched again; on app close (no activity
 * of the app left started) the device stats are finalized and the analytics ready to send go out.
 */
public class MarketingClient {
    public static boolean debugEnabled;
    private static MarketingClient instance;
    private static final List<MarketingAction> waiting = new ArrayList<>();

    public final e.h.a.z.b registration = new e.h.a.z.b();
    public final DeviceRegistration deviceRegistration;
    public final PushSettings pushSettings;
    public final StorageProvider storage;
    public final RegionManager regionManager;
    private final MonitorContext regionMonitor;
    public final DialogClickListener deviceStats;
    public final NetworkClient network = new NetworkClient();
    /** The predictive intelligence upload (no token: the app's PI credentials are not in the tree). */
    private final SyncDispatcher analytics;
    private final TaskExecutor tasks = new TaskExecutor();
    private final Context app;

    /** Told that init was asked for (the app's one declares no members of its own). */
    public interface Listener {
    }

    /** Work that needs the ready SDK. */
    public interface MarketingAction {
        void perform(MarketingClient client);
    }

    protected MarketingClient(Context context) {
        this.app = context.getApplicationContext();
        this.deviceRegistration = new DeviceRegistration(app);
        this.pushSettings = new PushSettings(app);
        this.storage = new StorageProvider(app, new Utils.StringEncryptor(deviceRegistration.getDeviceId()), "default");
        this.regionManager = new RegionManager(app, storage);
        this.regionMonitor = new MonitorContext(storage);
        this.deviceStats = new DialogClickListener(new DatabaseStore(storage.db), storage.securityProvider);
        this.analytics = new SyncDispatcher(network, storage, new PiContext(null, "pi/collect"));
        registration.registrationManager.deviceId = deviceRegistration.getDeviceId();
    }

    /**
     * Starts the SDK once per application (a process has one; each test starts its own): the
     * stored regions are watched again, the app's close is watched for, and the actions that
     * waited for the SDK run.
     */
    public static void init(Context context, Listener listener) {
        List<MarketingAction> ready;
        MarketingClient started;
        synchronized (MarketingClient.class) {
            if (instance != null && instance.app == context.getApplicationContext()) {
                return;
            }
            started = new e.h.a.e_2(context);
            instance = started;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        started.tasks.executor.execute(new MonitorStoredRegionsTask(started.regionMonitor, "monitor_stored_regions"));
        ((Application) started.app).registerActivityLifecycleCallbacks(started.new AppCloseWatcher());
        for (MarketingAction action : ready) {
            post(action);
        }
    }

    public static synchronized boolean isReady() {
        return instance != null;
    }

    /** The SDK, or null before init. */
    public static synchronized MarketingClient getInstance() {
        return instance;
    }

    /** Runs the action on the main thread when the SDK is ready, now or after init. */
    public static void requestSdk(MarketingAction action) {
        synchronized (MarketingClient.class) {
            if (instance == null) {
                waiting.add(action);
                return;
            }
        }
        post(action);
    }

    private static void post(final MarketingAction action) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                action.perform(getInstance());
            }
        });
    }

    /** Counts the app's started activities; when the last one stops, the app has closed. */
    private final class AppCloseWatcher implements Application.ActivityLifecycleCallbacks {
        private int started;

        @Override
        public void onActivityStarted(Activity activity) {
            started++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--started == 0) {
                tasks.executor.execute(new FinalizeStatsTask(deviceStats, "finalize_stats"));
                tasks.executor.execute(new UserInfoUploader(analytics, "upload"));
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
