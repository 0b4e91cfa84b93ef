package app.lib.ui.widget.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import app.lib.ui.widget.controls.animation.ToggleAnimator
import unnamed.ViewClickListener

/**
 * A control panel: a header that expands and collapses its content, a switch whose taps go to
 * [toggleHandler] (which sets [toggled] as it decides), and a primary and a secondary button.
 */
class ControlPanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** Turns the panel's setting on or off when the switch is tapped. */
    interface ToggleHandler {
        fun turnOn()
        fun turnOff()
    }

    val header = TextView(context)
    val switch: CompoundButton = Switch(context)
    private val content = LinearLayout(context).apply { orientation = VERTICAL; visibility = View.GONE }

    @JvmField
    val primaryButton = Button(context)

    @JvmField
    val secondaryButton = Button(context)

    @JvmField
    var primaryClickListener = OnClickListener { }

    @JvmField
    var secondaryClickListener = OnClickListener { }

    @JvmField
    var toggled = false

    @JvmField
    var toggleHandler: ToggleHandler = object : ToggleHandler {
        override fun turnOn() {
            toggled = true
        }

        override fun turnOff() {
            toggled = false
        }
    }

    @JvmField
    val toggleAnimator = ToggleAnimator { fraction ->
        content.alpha = fraction
        content.visibility = if (fraction > 0f) View.VISIBLE else View.GONE
    }

    init {
        orientation = VERTICAL
        addView(header)
        addView(switch)
        content.addView(primaryButton)
        content.addView(secondaryButton)
        addView(content)
        header.setOnClickListener(ViewClickListener(0, this))
        switch.setOnClickListener(ViewClickListener(1, this))
        primaryButton.setOnClickListener(ViewClickListener(2, this))
        secondaryButton.setOnClickListener(ViewClickListener(3, this))
    }
}
