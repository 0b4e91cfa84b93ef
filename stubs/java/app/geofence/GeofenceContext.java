package app.geofence;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the SDK's location side, which
 * RegionManager is.
 */
public interface GeofenceContext {
}
