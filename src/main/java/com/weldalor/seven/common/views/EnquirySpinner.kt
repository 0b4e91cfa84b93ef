/*
 * Spinner that, while shouldScrollToTop is set, reports position 0 to anything reading the
 * selection during a click, so a popup positioned from the selection starts at the top while the
 * real selection stays unchanged.
 */
package com.weldalor.seven.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

class EnquirySpinner(context: Context, attrs: AttributeSet) : AppCompatSpinner(context, attrs) {

    var shouldScrollToTop = true
    private var clickInProgress = false

    override fun performClick(): Boolean {
        if (shouldScrollToTop) {
            clickInProgress = true
        }
        val res = super.performClick()
        clickInProgress = false
        return res
    }

    override fun getSelectedItemPosition(): Int {
        return if (clickInProgress) {
            0
        } else {
            super.getSelectedItemPosition()
        }
    }
}
