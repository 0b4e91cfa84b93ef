/*
 * Wires two buttons to listener objects and passes resume and pause on to an
 * ActivitySensorDelegate built with this activity. The activity is the ShakeListener whose two
 * callbacks write the status line.
 */
package com.weldalor.seven.debug

import android.os.Bundle
import android.widget.TextView
import app.base.BaseActivity
import app.debug.menu.ForceCrashListener
import app.debug.menu.StartIntroListener
import app.sensors.ActivitySensorDelegate
import app.sensors.ShakeListener
import com.weldalor.seven.R

/**
 * The debug menu (the More tab's app version entry): force a crash, start the intro again, and
 * shake the device to check the shake detector.
 */
class DebugActivity : BaseActivity(), ShakeListener {

    private val sensorDelegate = ActivitySensorDelegate(this)

    override fun getLayoutResId(): Int = R.layout.activity_debug

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.debug_force_crash).setOnClickListener(ForceCrashListener.INSTANCE)
        findViewById<TextView>(R.id.debug_start_intro).setOnClickListener(StartIntroListener(this))
    }

    override fun onResume() {
        super.onResume()
        // The delegate starts after the base onResume.
        sensorDelegate.onResume()
    }

    override fun onPause() {
        // The delegate stops before the base onPause, the reverse of the order in onResume.
        sensorDelegate.onPause()
        super.onPause()
    }

    override fun onShakeStarted() {
        findViewById<TextView>(R.id.debug_shake_status).setText(R.string.debug_shake_started)
    }

    override fun onShakeEnded() {
        findViewById<TextView>(R.id.debug_shake_status).setText(R.string.debug_shake_ended)
    }
}
