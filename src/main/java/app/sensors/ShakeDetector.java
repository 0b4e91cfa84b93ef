/*
 * Sensor listener that turns three-axis readings into shake start and end events. Each reading is
 * converted to multiples of standard gravity; a start is reported the first time the magnitude
 * exceeds 2.8, and an end once a weaker reading arrives more than 250 ms after the last strong
 * one.
 */
package app.sensors;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ShakeDetector implements SensorEventListener {
    public boolean shaking;

    @NotNull
    public final ShakeCallback listener;
    /**
     * Starts at Long.MIN_VALUE but is read only while shaking is true, and shaking is set only
     * after a strong reading has assigned this time.
     */
    public long lastShakeTime = Long.MIN_VALUE;

    public ShakeDetector(@NotNull ShakeCallback onShakeListener) {
        Intrinsics.checkNotNullParameter(onShakeListener, "onShakeListener");
        this.listener = onShakeListener;
    }

    @Override
    public void onAccuracyChanged(@NotNull Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // A null event or null value array counts as zero acceleration, so it reads as a calm
        // sample.
        float x = (sensorEvent != null && sensorEvent.values != null) ? sensorEvent.values[0] : 0.0f;
        float y = (sensorEvent != null && sensorEvent.values != null) ? sensorEvent.values[1] : 0.0f;
        float z = (sensorEvent != null && sensorEvent.values != null) ? sensorEvent.values[2] : 0.0f;
        // Acceleration in units of standard gravity
        float gForceX = x / 9.80665f;
        float gForceY = y / 9.80665f;
        float gForceZ = z / 9.80665f;
        // Example: (0, 0, 29.42) gives about 3.0 g, above 2.8, so a shake starts or continues; (0,
        // 0, 9.81) gives 1.0 g and can only end a shake.
        if (((float) Math.sqrt((double) ((gForceZ * gForceZ) + ((gForceY * gForceY) + (gForceX * gForceX))))) > 2.8f) {
            if (!this.shaking) {
                this.listener.onShakeStarted();
                this.shaking = true;
            }
            this.lastShakeTime = System.currentTimeMillis();
        } else if (this.shaking && System.currentTimeMillis() - this.lastShakeTime > 250) {
            this.listener.onShakeEnded();
            this.shaking = false;
        }
    }
}
