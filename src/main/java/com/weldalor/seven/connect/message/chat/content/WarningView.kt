/*
 * Inflates a warning layout into this ConstraintLayout and wraps its title, description and button
 * in a binding. It then fills the button and description text from XML attributes. Afterwards the
 * setters change the title and description through that binding.
 */
package com.weldalor.seven.connect.message.chat.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ui.widgets.attrs.Styleables
import app.binding.TwoTextButtonBinding
import com.weldalor.seven.R

/**
 * Shows a warning message with a title, a description and a confirmation button.
 */
class WarningView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet, DEFAULT_STYLE_ATTR) {

    @JvmField
    val binding: TwoTextButtonBinding

    init {
        // Inflated with attachToRoot false and then added, so the layout root becomes one child of
        // this view; that root must be a ConstraintLayout or the cast below fails.
        val view = LayoutInflater.from(context).inflate(R.layout.warning_view, this, false)
        addView(view)
        // A missing id fails construction at once with a NullPointerException naming the resource.
        val confirmButton = view.findViewById<Button>(R.id.warning_button_confirm)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.warning_button_confirm)
            )
        val descriptionText = view.findViewById<TextView>(R.id.warning_description)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.warning_description)
            )
        val titleText = view.findViewById<TextView>(R.id.warning_title)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.warning_title)
            )
        binding = TwoTextButtonBinding(view as ConstraintLayout, confirmButton, titleText, descriptionText)

        val attr =
            context.obtainStyledAttributes(attributeSet, Styleables.WarningView, DEFAULT_STYLE_ATTR, 0)
        // Index 1 of Styleables.WarningView holds the description and index 0 the button label;
        // the title has no attribute and changes only through setTitle.
        val description = attr.getString(1)
        confirmButton.text = attr.getString(0)
        descriptionText.text = description
        attr.recycle()
    }

    fun setDescription(text: String) {
        binding.subtitleText.text = text
    }

    fun setTitle(text: String) {
        binding.titleText.text = text
    }


    companion object {
        /**
         * Zero means no default style attribute, so values come only from the XML attributes and
         * the theme.
         */
        const val DEFAULT_STYLE_ATTR = 0
    }

}
