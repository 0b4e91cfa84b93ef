/*
 * Inflates its layout into itself, binds the child views, fills title, subtitle and status tint
 * from XML attributes, and shows a check mark only while the view is selected.
 */
package com.weldalor.seven.connect.trafficlights

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldalor.seven.R
import com.weldalor.seven.databinding.TrafficLightButtonBinding

class TrafficLightButton
constructor(
        context: Context,
        attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    val binding: TrafficLightButtonBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.traffic_light_button, this)
        binding = TrafficLightButtonBinding.bind(this)
        // Attributes are read by their index in the styleable array, and a missing color falls
        // back to 0.
        context.obtainStyledAttributes(attrs, R.styleable.TrafficLightButton).apply {
            binding.title.text = getString(2)
            binding.subtitle.text = getString(1)
            binding.status.backgroundTintList = ColorStateList.valueOf(
                    getColor(0, 0)
            )

            binding.checkMark.visibility = if (isSelected) View.VISIBLE else View.GONE
        }.recycle()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Keeps the check mark in step with each later change to the selected state.
        binding.checkMark.visibility = if (selected) View.VISIBLE else View.GONE
    }

}
