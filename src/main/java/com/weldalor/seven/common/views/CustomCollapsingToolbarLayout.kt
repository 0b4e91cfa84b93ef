/*
 * Collapsing toolbar with a fixed cod_gray scrim and no collapsing title, whose scroll behaviour
 * is set in code. It must sit directly inside an AppBarLayout, or the layout params cast fails.
 */
package com.weldalor.seven.common.views

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.animation.PathInterpolator
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.weldalor.seven.R

class CustomCollapsingToolbarLayout(context: Context, attrs: AttributeSet?) : CollapsingToolbarLayout(context, attrs, 0) {

    init {
        contentScrim = ColorDrawable(context.getColor(R.color.cod_gray))
        scrimAnimationDuration = 150
        isTitleEnabled = false
    }

    /**
     * This runs on attach because the parent assigns the layout params when the view is added; the
     * flags make it scroll away until collapsed and snap to either state.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val layoutParamsFromParent = layoutParams as AppBarLayout.LayoutParams
        layoutParamsFromParent.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL  or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED  or
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP

        layoutParamsFromParent.scrollInterpolator = PathInterpolator(.9f, .6f, .7f, .8f)
    }
}
