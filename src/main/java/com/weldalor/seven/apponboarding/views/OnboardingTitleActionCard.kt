/*
 * A ConstraintLayout card, styled through the onboardingCardStyle theme attribute, that inflates
 * its title-and-action layout into itself when it is constructed.
 */
package com.weldalor.seven.apponboarding.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.weldalor.seven.R

class OnboardingTitleActionCard @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, R.attr.onboardingCardStyle) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.onboarding_title_card_action_layout, this)
    }
}
