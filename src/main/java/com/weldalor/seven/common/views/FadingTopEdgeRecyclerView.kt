/*
 * RecyclerView whose bottom fading edge never draws and whose vertical flings are slowed to a
 * fifth.
 */
package com.weldalor.seven.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class FadingTopEdgeRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    override fun getBottomFadingEdgeStrength(): Float = 0.0f

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        // Integer division, so 5003 px/s becomes 1000; horizontal velocity passes through
        // unchanged.
        return super.fling(velocityX, velocityY / 5)
    }
}
