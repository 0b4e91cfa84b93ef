package app.geofence;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import app.storage.StorageProvider;
import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: its region manager, which keeps the
 * regions in the SDK store; location is enabled when the device's location service is on and
 * allowed when the app holds the fine location permission.
 */
public final class RegionManager implements GeofenceContext {
    public static final String TAG = Logger.tag("RegionManager");

    public final Context context;
    public final StorageProvider storage;

    public RegionManager(Context context, StorageProvider storage) {
        this.context = context;
        this.storage = storage;
    }

    public boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && LocationManagerCompat.isLocationEnabled(manager);
    }

    public boolean isLocationAllowed() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }
}
