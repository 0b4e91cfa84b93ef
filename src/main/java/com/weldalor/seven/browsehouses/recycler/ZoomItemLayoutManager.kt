package com.weldalor.seven.browsehouses.recycler

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController

/**
 * The browse-houses list: rows full size at the snap line ([margin] below the top) and smaller
 * the further they are from it. After each layout it reports the room the last row needs below
 * the snap line to [onLastItemLaidOut], so that the last house can scroll up to it too.
 */
class ZoomItemLayoutManager(
    context: Context,
    private val margin: Float,
    onLastItemLaidOut: Function1<*, *>
) : LinearLayoutManager(context) {

    @Suppress("UNCHECKED_CAST")
    private val onLastItemLaidOut = onLastItemLaidOut as (Int) -> Unit

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        findViewByPosition(itemCount - 1)?.let {
            onLastItemLaidOut(it.height + OnboardingHousePreferencesViewController.DefaultImpls.toPx(margin))
        }
        zoomChildren()
    }

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        super.calculateExtraLayoutSpace(state, extraLayoutSpace)
        extraLayoutSpace[1] = Math.max(extraLayoutSpace[1], paddingBottom)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        zoomChildren()
        return scrolled
    }

    private fun zoomChildren() {
        val snapLine = paddingTop + OnboardingHousePreferencesViewController.DefaultImpls.toPx(margin)
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val distance = Math.abs(getDecoratedTop(child) - snapLine).toFloat()
            val scale = 1f - MAX_SHRINK * Math.min(1f, distance / Math.max(1, height))
            child.pivotX = 0f
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    private companion object {
        const val MAX_SHRINK = 0.2f
    }
}
