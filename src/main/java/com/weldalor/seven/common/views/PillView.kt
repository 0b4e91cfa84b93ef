package com.weldalor.seven.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.weldalor.seven.R
import unnamed.PillDimensionProvider

/**
 * A rounded label that can be selected (activated), such as a filter, a city or a time slot,
 * with an optional icon after the text (for example the cross of a removable filter).
 */
class PillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    @Suppress("UNCHECKED_CAST")
    private val horizontalPadding by lazy(PillDimensionProvider(0, this) as () -> Int)

    @Suppress("UNCHECKED_CAST")
    private val iconSize by lazy(PillDimensionProvider(1, this) as () -> Int)

    @Suppress("UNCHECKED_CAST")
    private val iconPadding by lazy(PillDimensionProvider(2, this) as () -> Int)

    init {
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.pill_background)
        setTextColor(ContextCompat.getColorStateList(context, R.color.pill_text))
        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
    }

    fun setLabel(label: String) {
        text = label
    }

    /**
     * Shows the drawable after the label, sized to the pill's icon size; 0 removes the icon.
     */
    fun setIcon(@DrawableRes iconRes: Int) {
        val icon = if (iconRes == 0) null else ContextCompat.getDrawable(context, iconRes)?.mutate()
        icon?.setBounds(0, 0, iconSize, iconSize)
        icon?.setTintList(textColors)
        setCompoundDrawablesRelative(null, null, icon, null)
        compoundDrawablePadding = iconPadding
    }
}
