/*
 * Drives the debug screen under Robolectric in two independent tests. One clicks its intro and
 * crash buttons, then checks the started activity and the thrown exception. The other registers a
 * shadow accelerometer, builds the activity, feeds it readings and checks the shake-status text
 * after each one. The reading helper turns three axis values into an accelerometer SensorEvent.
 */
package com.weldalor.seven.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.weldalor.seven.R;
import com.weldalor.seven.intro.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/** The debug menu: start the intro, force a crash; a shake of the device is detected there. */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    @Test
    public void startsTheIntroAndForcesACrash() {
        // setup() runs the activity through create, start and resume, so its views and click
        // listeners exist before they are clicked.
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        debug.findViewById(R.id.debug_start_intro).performClick();
        // getNextStartedActivity takes the intent the click queued on the shadow, so the intro is
        // checked by class name without actually running it.
        assertEquals(IntroActivity.class.getName(), shadowOf(debug).getNextStartedActivity().getComponent().getClassName());
        // performClick runs the listener on the test thread, so the exception it raises reaches
        // assertThrows directly.
        assertThrows(RuntimeException.class, () -> debug.findViewById(R.id.debug_force_crash).performClick());
    }

    @Test
    public void aShakeIsDetectedWhileTheMenuIsShown() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The shadow sensor is added before the activity is built, so the accelerometer already
        // exists when setup runs the lifecycle.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        TextView status = debug.findViewById(R.id.debug_shake_status);

        // A reading of (3, 3, 9.8) has a magnitude of about 10.7, close to resting gravity, and
        // the hint text stays. A reading of (16, 16, 16) has a magnitude of sqrt(768), about 27.7,
        // and the status switches to started.
        shadowOf(sensors).sendSensorEventToListeners(reading(3f, 3f, 9.8f));
        assertEquals(debug.getString(R.string.debug_shake_hint), status.getText().toString());
        shadowOf(sensors).sendSensorEventToListeners(reading(16f, 16f, 16f));
        assertEquals(debug.getString(R.string.debug_shake_started), status.getText().toString());
        // The real 300 ms sleep lets wall-clock time pass between the strong reading and the calm
        // one before the ended text is expected.
        Thread.sleep(300);
        shadowOf(sensors).sendSensorEventToListeners(reading(0f, 0f, 9.8f));
        assertEquals(debug.getString(R.string.debug_shake_ended), status.getText().toString());
    }

    private static SensorEvent reading(float x, float y, float z) {
        return SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {x, y, z})
                .build();
    }
}
