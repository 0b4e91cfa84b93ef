package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.Utils;
import app.geofence.RegionManager;
import app.geofence.push.PushSettings;
import app.registration.DeviceRegistration;
import app.storage.StorageProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: its entry (MarketingCloudSdk). init
 * starts the SDK (registration in memory, the SDK database, regions); actions asked for with
 * requestSdk run on the main thread once it is ready. No network: the SDK is a host-side service.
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
        registration.registrationManager.deviceId = deviceRegistration.getDeviceId();
    }

    /**
     * Starts the SDK once per application (a process has one; each test starts its own) and runs
     * the actions that waited for it.
     */
    public static void init(Context context, Listener listener) {
        List<MarketingAction> ready;
        synchronized (MarketingClient.class) {
            if (instance != null && instance.app == context.getApplicationContext()) {
                return;
            }
            instance = new e.h.a.e_2(context);
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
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
}
