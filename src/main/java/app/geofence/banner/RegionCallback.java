/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package app.geofence.banner;

public interface RegionCallback {
}
