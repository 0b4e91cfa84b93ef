/*
 * Subtype of ShakeCallback that adds no methods, so any ShakeListener can be passed to
 * ShakeDetector.
 */
package app.sensors;

public interface ShakeListener extends ShakeCallback {
}
