package app.geofence.monitor;

import app.geofence.Region2;
import app.storage.StorageProvider;
import app.util.Logger;

import com.google.android.gms.location.Geofence;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: its geofence monitor's state, the
 * region store and the fences being watched (kept here by request id; the SDK is a host-side
 * service, so no location client watches them).
 */
public final class MonitorContext {
    public static final String TAG = Logger.tag("GeofenceRegionMonitor");

    public final AtomicBoolean monitoring = new AtomicBoolean(false);
    public final StorageProvider storage;
    public final GeofenceMonitor geofenceMonitor = new GeofenceMonitor();

    public MonitorContext(StorageProvider storage) {
        this.storage = storage;
    }

    /** The fence for a region: a circle around its centre, heard on entering and leaving. */
    public static Geofence toGeofence(Region2 region) {
        return new Geofence.Builder()
                .setRequestId(region.id)
                .setCircularRegion(region.center.latitude, region.center.longitude, region.radius)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .build();
    }

    public static final class GeofenceMonitor {
        public final Map<String, Geofence> fences = new LinkedHashMap<>();

        public synchronized void addGeofence(Geofence fence) {
            fences.put(fence.getRequestId(), fence);
        }

        public synchronized void removeGeofences(List<String> requestIds) {
            for (String id : requestIds) {
                fences.remove(id);
            }
        }
    }
}
