/*
 * Shows a booking phase as a coloured dot and a label inside an inflated layout. setStatus looks
 * up the phase's string and fills in the opening date when the phase needs one. It then shows or
 * hides the dot and applies the phase's colour to both the dot tint and the label text.
 */
package com.weldalor.seven.common.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.extensions.getThemeColor
import app.event.model.BookingPhase
import com.weldalor.seven.R
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController
import java.util.Locale

class StatusView(con: Context, set: AttributeSet?) : LinearLayout(con, set, 0) {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    init {
        LayoutInflater.from(con).inflate(R.layout.component_status, this)
    }

    fun setStatus(status: BookingPhase, openDate: String?) {
        var statusString = context.resources.getString(status.resString)

        // Special case: If 'opens' date doesn't have a value we just use the original string as
        // it is without formatting it
        if (status == BookingPhase.BOOKING_OPENS_DATE && openDate != null) {
            statusString = OnboardingHousePreferencesViewController.DefaultImpls.formatWithArgs(
                statusString,
                *arrayOf(
                    openDate.toUpperCase(
                        Locale.getDefault()
                    )
                )
            )
        }

        findViewById<View>(R.id.component_event_status_circle).visibility =
            if (status.showsCircle) View.VISIBLE else View.GONE
        findViewById<View>(R.id.component_event_status_circle).backgroundTintList =
            ColorStateList.valueOf(getThemeColor(status.colorRes))
        findViewById<TextView>(R.id.component_event_status_text).text = "$statusString "
        findViewById<TextView>(R.id.component_event_status_text).setTextColor(
            getThemeColor(status.colorRes)
        )
    }
}
