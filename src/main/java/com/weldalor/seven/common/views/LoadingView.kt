/*
 * Shows a loading layout over content and fades it in or out. Construction picks the layout and
 * background and ties starting visibility to isInEditMode; animateVisibility runs an alpha
 * ObjectAnimator stored in animator, so each call can cancel the previous fade and continue from
 * the current alpha.
 */
package com.weldalor.seven.common.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.weldalor.seven.R
import app.extensions.setVisibleIf
import app.extensions.show

class LoadingView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet, 0) {

    /**
     * Latest fade; null until the first animateVisibility call.
     */
    private var animator: ObjectAnimator? = null

    init {
        val attrs =
            context.obtainStyledAttributes(attributeSet, R.styleable.LoadingView)
        // Attribute 0 of the styleable is the layout inflated into this view
        val layoutId = attrs.getResourceId(
            0,
            R.layout.component_loading_view
        )
        attrs.recycle()

        setVisibleIf(isInEditMode)

        // Only when no background came from XML or a style is the theme's colorLayer1 used as the
        // colour.
        if (background == null) {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.colorLayer1, typedValue, true)

            setBackgroundColor(typedValue.data)
        }

        LayoutInflater.from(context).inflate(layoutId, this)
    }

    fun animateVisibility(visible: Boolean) {
        // Stops any fade still running, so it cannot overwrite the requested state.
        val running = animator?.isRunning == true
        animator?.cancel()
        // Does nothing when the view is already in the requested state and no fade was running.
        if (!running && visible == (visibility == View.VISIBLE)) return
        // Starting from the current alpha lets a reversal continue smoothly: hiding during a
        // fade-in at alpha 0.4 animates 0.4 to 0.
        ObjectAnimator.ofFloat(this, "alpha", alpha, if (visible) 1f else 0f).apply {
            animator = this
            duration = context.resources
                .getInteger(android.R.integer.config_shortAnimTime)
                .toLong()
            addListener(object : Animator.AnimatorListener {
                // cancel() calls onAnimationCancel and then onAnimationEnd, so this flag keeps a
                // superseded fade from setting visibility.
                var wasCancelled = false

                override fun onAnimationStart(animation: Animator?) {
                    // Makes the view visible before alpha rises, so a fade-in from a hidden view
                    // can be seen.
                    show()
                }

                override fun onAnimationEnd(animation: Animator?) {
                    if (!wasCancelled) {
                        setVisibleIf(visible)
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {
                    wasCancelled = true
                }

                override fun onAnimationRepeat(animation: Animator?) {}
            })
            start()
        }
    }
}
