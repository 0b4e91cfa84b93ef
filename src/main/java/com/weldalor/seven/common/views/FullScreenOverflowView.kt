/*
 * Overlay that shows a column of buttons built from label and listener pairs, fades them in, and
 * fades them out again when any one is clicked. addButtons and hideOverflow share
 * overflow_container. Buttons are removed only when the fade-out ends, so calling addButtons again
 * before hiding appends to the buttons already shown.
 */
package com.weldalor.seven.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import app.extensions.setOnClickAction
import com.weldalor.seven.R
import kotlinx.android.synthetic.main.component_overflow_view.view.*

class FullScreenOverflowView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    init {
        LayoutInflater.from(context).inflate(R.layout.component_overflow_view, this)
    }

    fun addButtons(vararg items: Pair<String, View.OnClickListener>) {
        items.forEach { item ->
            LayoutInflater.from(context)
                .inflate(R.layout.component_overflow_button, overflow_container, false).apply {
                    this as Button
                    text = item.first
                    // Hides the overlay before running the caller's listener, which receives the
                    // clicked button.
                    setOnClickAction {
                        hideOverflow()
                        item.second.onClick(this)
                    }
                }.let {
                    overflow_container.addView(it)
                }
        }

        AnimationUtils.loadAnimation(context, R.anim.fade_in).let {
            overflow_container.visibility = View.VISIBLE
            overflow_container.startAnimation(it)
        }

    }

    fun hideOverflow() {
        AnimationUtils.loadAnimation(context, R.anim.fade_out).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                    //no-op
                }

                // Clearing and hiding only after the fade-out keeps the buttons visible while they
                // fade.
                override fun onAnimationEnd(animation: Animation?) {
                    overflow_container.removeAllViews()
                    overflow_container.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation?) {
                    //no-op
                }
            })
        }.let {
            overflow_container.startAnimation(it)
        }
    }
}
