/*
 * A linear layout whose divider and drawable state follow a checked flag. setChecked stores the
 * flag and asks for a drawable state refresh, which rebuilds the state here.
 */
package com.weldalor.seven.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.weldalor.seven.R

class TextInputContainer(context: Context, set: AttributeSet?) : LinearLayout(context, set, 0) {

    private val checkedStateSet = intArrayOf(android.R.attr.state_checked)

    private var checked = false

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // When checked, the divider uses the error drawable; otherwise it uses the normal one.
        val drawable = if (checked) ContextCompat.getDrawable(context, R.drawable.sign_in_divider_error)
        else ContextCompat.getDrawable(context, R.drawable.sign_in_divider_normal)

        dividerDrawable = drawable

        // One extra slot is reserved so that mergeDrawableStates has room to add state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        if (checked) {
            View.mergeDrawableStates(drawableState, checkedStateSet)
        }
        return drawableState
    }

    fun setChecked(value: Boolean) {
        checked = value
        refreshDrawableState()
    }
}
