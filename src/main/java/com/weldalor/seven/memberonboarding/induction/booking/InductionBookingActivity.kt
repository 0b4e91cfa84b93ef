package com.weldalor.seven.memberonboarding.induction.booking

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * The induction appointment booking a new member who is not inducted yet is sent to
 * (NavigationRouter): hosts the booking schedule, whose fragment the events area registers in
 * [scheduleFragment].
 */
class InductionBookingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
        val factory = scheduleFragment
        if (savedInstanceState == null && factory != null) {
            supportFragmentManager.beginTransaction().replace(CONTAINER_ID, factory()).commit()
        }
    }

    companion object {
        private const val CONTAINER_ID = 0x7f7f0002

        /** The induction schedule's fragment; set by the events area. */
        @JvmField
        var scheduleFragment: (() -> Fragment)? = null
    }
}
