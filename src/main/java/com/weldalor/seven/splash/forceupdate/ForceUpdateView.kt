/*
 * Inflates the force-update layout into this ConstraintLayout and fills it from XML attributes.
 * The init block reads StyleableAttributes.switchAttrs and sets the title, description and primary
 * button text through setTextOrHide. It takes the logo from index 1. The host wires the button
 * through setOnPrimaryButtonClickListener.
 */
package com.weldalor.seven.splash.forceupdate

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.buildconfig.StyleableAttributes
import app.extensions.setOnClickAction
import com.weldalor.seven.R
import kotlinx.android.synthetic.main.view_force_update.*
import kotlinx.android.synthetic.main.view_force_update.view.*

class ForceUpdateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_force_update, this)

        // Skipped in layout-editor previews and when no attributes are given, which leaves the
        // inflated defaults in place.
        if (!isInEditMode && attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, StyleableAttributes.switchAttrs)

            setTextOrHide(typedArray, view.title, 3)
            setTextOrHide(typedArray, view.description, 0)
            setTextOrHide(typedArray, view.primary_button, 2)

            // index 1 holds the logo drawable
            if (typedArray.hasValue(1)) {
                val drawable = typedArray.getDrawable(1)
                drawable?.let {
                    view.logo.setImageDrawable(it)
                }
            }

            // Recycled once every index has been read; the array must not be used afterwards.
            typedArray.recycle()
        }
    }

    fun setTextOrHide(
        typedArray: TypedArray,
        textView: TextView,
        index: Int
    ) {
        // An absent attribute leaves the view unchanged. A present but empty string makes it
        // INVISIBLE, which keeps its space in the layout; for example, an empty string at index 0
        // hides the description while the title still shows.
        if (typedArray.hasValue(index)) {
            val text = typedArray.getString(index)
            if (text.isNullOrEmpty().not()) {
                textView.text = text
            } else {
                textView.visibility = INVISIBLE
            }
        }
    }

    fun setOnPrimaryButtonClickListener(function: () -> Unit) {
        primary_button.setOnClickAction { function.invoke() }
    }

}
