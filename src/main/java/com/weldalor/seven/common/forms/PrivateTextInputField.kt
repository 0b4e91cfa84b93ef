/*
 * Text input field whose inner edit text gets no suggestions, no long-press and an empty selection
 * action mode callback.
 */
package com.weldalor.seven.common.forms

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

import ca.lormelix.ui_components.textinputfield.TextInputField

import app.onboarding.text.EmptyActionModeCallback

class PrivateTextInputField(context: Context, set: AttributeSet?) :
    TextInputField(context, set, 0) {

    init {
        // If editText is null, none of these settings are applied.
        editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        editText?.isLongClickable = false
        editText?.customSelectionActionModeCallback = EmptyActionModeCallback()
    }

}
