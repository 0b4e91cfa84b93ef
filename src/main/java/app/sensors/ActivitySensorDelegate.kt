/*
 * Registers a shake detector on the accelerometer while the activity is resumed and unregisters it
 * on pause, but only when the activity implements ShakeCallback. The constructor stores the
 * activity and builds the ShakeDetector only in that case. For any other activity both fields stay
 * null, and every lifecycle hook does nothing.
 */
package app.sensors

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import app.base.mvp.ActivityLifecycleListener

class ActivitySensorDelegate(activity: Activity?) : ActivityLifecycleListener {

    private var activity: Activity? = null
    private var sensorListener: ShakeDetector? = null

    init {
        if (supportsSensors(activity)) {
            this.activity = activity
            // The cast succeeds because supportsSensors has just checked for ShakeCallback.
            sensorListener = ShakeDetector(activity as ShakeCallback)
        }
    }

    override fun onResume() {
        if (supportsSensors(activity)) {
            val sensorManager = activity?.getSystemService(Context.SENSOR_SERVICE) as SensorManager

            // Normal delay is enough for shake detection.
            sensorManager.registerListener(
                sensorListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    override fun onPause() {
        if (supportsSensors(activity)) {
            val sensorManager =
                activity?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // Pairs with onResume, so the listener receives no sensor events while the activity is
            // paused.
            sensorManager.unregisterListener(sensorListener)
        }
    }

    fun supportsSensors(activity: Activity?) = activity != null && activity is ShakeCallback

    override fun onStart() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {}

    override fun onSaveInstanceState(outState: Bundle?) {}
}
