/*
 * A ConstraintLayout card that inflates its title-card layout into itself on construction and lets
 * callers fill its title and subtitle from string resources.
 */
package com.weldalor.seven.apponboarding.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.weldalor.seven.R

class OnboardingTitleCard @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, R.attr.onboardingCardStyle) {
    init {
        LayoutInflater.from(context).inflate(R.layout.onboarding_title_card_layout, this)
    }

    /**
     * The views are looked up on each call, which works because init has already inflated the
     * layout; an unknown resource id makes getString throw.
     */
    fun setTitleAndSubtitle(@StringRes titleRes: Int, @StringRes subTitleRes: Int) {
        findViewById<TextView>(R.id.title_card_title).text = context.getString(titleRes)
        findViewById<TextView>(R.id.title_card_subtitle).text = context.getString(subTitleRes)
    }
}
