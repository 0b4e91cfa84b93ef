/*
 * A not-found panel whose title, supporting text and button label come from XML attributes with
 * string-resource fallbacks; it starts hidden at runtime and visible only in the layout preview.
 */
package com.weldalor.seven.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldalor.seven.R
import kotlinx.android.synthetic.main.view_page_not_found.view.*

class PageNotFoundView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    init {
        val attrs =
            context.obtainStyledAttributes(attributeSet, R.styleable.PageNotFoundView)

        // Attributes are read and recycled before inflating; the supporting text, at styleable
        // index 1, falls back to an empty string.
        val title =
            attrs.getString(R.styleable.PageNotFoundView_title) ?: context.getString(
                R.string.label_page_not_available
            )
        val supporting =
            attrs.getString(1) ?: ""
        val visibility = if (!isInEditMode) View.GONE else View.VISIBLE
        val button =
            attrs.getString(R.styleable.PageNotFoundView_buttonText)
                ?: context.getString(R.string.go_back_cta)

        attrs.recycle()

        LayoutInflater.from(context).inflate(R.layout.view_page_not_found, this, true)

        setVisibility(visibility)
        // Inside init the local title and supporting strings shadow the inflated views of the same
        // names, so these private setters are what reach the views.
        setTitle(title)
        setSubtitle(supporting)
        setButtonText(button)
    }

    private fun setTitle(text: String) {
        title.text = text
    }

    private fun setSubtitle(text: String) {
        supporting.text = text
    }

    private fun setButtonText(text: String) {
        go_back_btn.text = text
    }
}
