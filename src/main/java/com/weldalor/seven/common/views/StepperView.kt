/*
 * Shows a quantity picker with minus and plus buttons, a count label and a submit button that
 * reports the chosen count. setup must run first: it wires the buttons, sets the lower bound to
 * the starting value and the upper bound to max, and applies the starting count. Until then, both
 * bounds are 0. Each plus or minus tap moves the count by one within the bounds, updates which
 * submit buttons are enabled and redraws the label. onSizeChanged keeps a rectangular outline for
 * the elevation that setup applies.
 */
package com.weldalor.seven.common.views

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.extensions.setOnClickAction
import app.main.core.common.ui.QuantitySubmitListener
import com.weldalor.seven.R

class StepperView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, R.attr.stepperViewStyle) {

    var minCount = 0
    var maxCount = 0
    private var count = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.component_stepper, this)
    }

    /**
     * The submit buttons are enabled only when the value is positive, so a count of 0 cannot be
     * submitted.
     */
    private fun setCount(value: Int) {
        count = value
        val enable = value > 0
        findViewById<Button>(R.id.stepper_submit_button_large).isEnabled = enable
        findViewById<Button>(R.id.stepper_submit_button_small).isEnabled = enable
    }

    fun setup(
        initVal: Int,
        max: Int,
        ctaRes: Int,
        listener: QuantitySubmitListener
    ) {
        findViewById<ConstraintLayout>(R.id.stepper_container).visibility = View.VISIBLE
        findViewById<Button>(R.id.stepper_submit_button_large).visibility = View.GONE
        findViewById<Button>(R.id.stepper_submit_button_small).text = context.getText(ctaRes)
        findViewById<ImageView>(R.id.stepper_minus_button).setOnClickListener { view ->
            onMinusClicked(view)
        }
        findViewById<ImageView>(R.id.stepper_plus_button).setOnClickListener { view ->
            onPlusClicked(view)
        }

        // The starting value is also the minimum. With initVal 2 and max 5, the count ranges from
        // 2 to 5, and minus does nothing at 2.
        minCount = initVal
        maxCount = max
        setCount(initVal)

        // The label gets a minimum width of one em per digit of max, so a max of 10 gives 2 ems.
        findViewById<TextView>(R.id.stepper_quantity).minEms = max.toString().length
        updateQuantityText()

        findViewById<Button>(R.id.stepper_submit_button_small).setOnClickAction {
            listener.onSubmit(count)
        }

        findViewById<TextView>(R.id.stepper_text).text =
            resources.getString(R.string.how_many_tickets)

        elevation = resources.getDimensionPixelOffset(R.dimen.dp_8).toFloat()
    }

    private fun onPlusClicked(view: View) {
        if (count < maxCount) {
            count += 1
            setCount(count)
            updateQuantityText()
        }
    }

    private fun onMinusClicked(view: View) {
        if (count > minCount) {
            count -= 1
            setCount(count)
            updateQuantityText()
        }
    }

    fun updateQuantityText() {
        findViewById<TextView>(R.id.stepper_quantity).text = "$count"
    }

    /**
     * Gives the view an outline covering its whole size
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        outlineProvider = OutlineProvider(w, h)
    }

    inner class OutlineProvider(
        private val width: Int,
        private val height: Int
    ) : ViewOutlineProvider() {

        override fun getOutline(view: View, outline: Outline) {
            outline.setRect(0, 0, width, height)
        }
    }
}
