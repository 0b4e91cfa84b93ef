package app.sensors;

/**
 * ShakeDetector calls these alternately, always starting with onShakeStarted.
 */
public interface ShakeCallback {
    void onShakeEnded();

    void onShakeStarted();
}
