/*
 * A LinearLayoutManager that sizes the layout params it generates to 85% of the RecyclerView's
 * inner size along the scroll axis, so the next item peeks in. All three generate overrides pass
 * their params through sizeToPeek.
 */
package com.weldalor.seven.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekingLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)


    /**
     * Uses the width or height at the time the params are generated, minus padding: width 1080
     * with 40 padding each side gives 1000 * 0.85 = 850 px, leaving 150 px for the neighbour; the
     * cross-axis size is left as given.
     */
    private fun sizeToPeek(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        when (orientation) {
            RecyclerView.HORIZONTAL -> layoutParams.width =
                ((width - paddingStart - paddingEnd) * 0.85f).toInt()

            RecyclerView.VERTICAL -> layoutParams.height =
                ((height - paddingTop - paddingBottom) * 0.85f).toInt()
        }
        return layoutParams
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return sizeToPeek(super.generateDefaultLayoutParams())
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return sizeToPeek(super.generateLayoutParams(lp))
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return sizeToPeek(super.generateLayoutParams(c, attrs))
    }

}
