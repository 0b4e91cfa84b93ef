/*
 * A row button that inflates its own layout, styled through the navRowButtonStyle theme attribute,
 * with an optional icon, label and top and bottom dividers set by configure.
 */
package com.weldalor.seven.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldalor.seven.R
import app.extensions.setOnClickAction
import app.extensions.setVisibleIf
import kotlinx.android.synthetic.main.nav_row_layout.view.*

class NavRowButton @JvmOverloads constructor(
    con: Context, attrs: AttributeSet?
) : ConstraintLayout(con, attrs, R.attr.navRowButtonStyle) {

    init {
        LayoutInflater.from(con).inflate(R.layout.nav_row_layout, this)
    }

    fun configure(
        @DrawableRes icon: Int?,
        @StringRes label: Int?,
        hideTopDivider: Boolean = false,
        hideBottomDivider: Boolean = false
    ) {
        // Null and 0 both count as no icon; GONE also removes the icon's space from the layout.
        if (icon != null && icon != 0) {
            this.icon.setImageResource(icon)
            this.icon.visibility = View.VISIBLE
        } else {
            this.icon.visibility = View.GONE
        }

        // A null label leaves whatever text is already shown.
        if (label != null) {
            this.label.setText(label)
        }

        top_divider.setVisibleIf(!hideTopDivider)
        bottom_divider.setVisibleIf(!hideBottomDivider)
    }

    // Adapts a (Unit) -> Unit callback to setOnClickAction by passing Unit on each click.
    fun setClickListener(onNext: (Unit) -> Unit) = setOnClickAction { onNext(Unit) }
}
