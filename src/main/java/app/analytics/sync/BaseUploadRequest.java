/*
 * Base for upload requests: it holds the context and storage provider, shared JSON headers, and
 * builds an optional location object from the stored center. Subclasses supply the request body
 * wrapper through buildPayload and the arguments returned by getFormatArgs. UserInfoUploader reads
 * piContext and store from one shared instance, passes its user info to buildPayload, and formats
 * getFormatArgs with the pattern {0} when creating each network request.
 */
package app.analytics.sync;

import app.PiContext;
import app.Utils;
import app.geofence.GeofenceContext;
import app.geofence.RegionManager;
import app.location.Center;
import app.storage.Repository;
import app.storage.StorageProvider;
import app.storage.sqlite.SqliteRepository;

import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseUploadRequest {
    public static final Map<String, String> DEFAULT_HEADERS = Collections.unmodifiableMap(new androidx.collection.ArrayMap() {
        {
            put("Content-Type", "application/json; charset=utf-8");
            put("Connection", "close");
        }
    });

    public final PiContext piContext;
    public final StorageProvider store;

    public BaseUploadRequest(PiContext piContext, StorageProvider storage) {
        this.piContext = piContext;
        this.store = storage;
    }

    public JSONObject buildLocationJson(GeofenceContext geofenceContext) throws JSONException {
        RegionManager regionManager = (RegionManager) geofenceContext;
        // Location is included when either check passes. Null comes back when both checks fail or
        // no center is stored, and callers then leave the location key out.
        if (regionManager.isLocationEnabled() || regionManager.isLocationAllowed()) {
            Repository repository = store.getRepository();
            Utils.SecurityProvider securityProvider = store.securityProvider;
            // These casts require the geofence context to be a RegionManager and the repository to
            // be a SqliteRepository; anything else throws ClassCastException.
            Center center = ((SqliteRepository) repository).findCenter(securityProvider);
            if (center != null) {
                JSONObject locationJson = new JSONObject();
                locationJson.put("latitude", center.latitude);
                locationJson.put("longitude", center.longitude);
                return locationJson;
            }
        }

        return null;
    }

    public abstract JSONObject buildPayload(JSONObject userInfo);

    public abstract Object[] getFormatArgs();
}
