package ca.lormelix.ui_components.textinputfield

import android.content.Context
import android.graphics.Typeface
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import app.secretariat.ui.keyboard.OnDoneListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A labelled text field with an error line: a TextInputLayout around its own edit text. The form
 * rows swap the field's watchers and listeners on every bind, so they are kept in lists the rows
 * can clear, and the edit text hands its events to whatever the lists hold.
 */
open class TextInputField @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attributeSet, defStyleAttr) {

    /**
     * The edit text. It reads the same attributes as the field, so inputType, imeOptions and the
     * focus order given to the field reach it; the field's id stays the field's own.
     */
    @JvmField
    val inputEditText: TextInputEditText = TextInputEditText(getContext(), attributeSet).apply {
        id = View.NO_ID
    }

    /**
     * Watchers added to the edit text, so they can be taken off again. A copy-on-write list, so a
     * row may remove them while going through it.
     */
    @JvmField
    val textWatchers: MutableList<TextWatcher> = CopyOnWriteArrayList()

    /** Told each time the edit text gains or loses focus. */
    @JvmField
    val focusChangeListeners: MutableList<OnFocusChangeListener> = CopyOnWriteArrayList()

    /** Told when the keyboard's done action is pressed in the edit text. */
    @JvmField
    val editorDoneListeners: MutableList<OnDoneListener> = CopyOnWriteArrayList()

    init {
        addView(
            inputEditText,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )
        inputEditText.setOnFocusChangeListener { view, hasFocus ->
            focusChangeListeners.forEach { it.onFocusChange(view, hasFocus) }
        }
        inputEditText.setOnEditorActionListener { _, actionId, _ ->
            // Only done is handled here; other actions, such as next, keep their default.
            if (actionId == EditorInfo.IME_ACTION_DONE && editorDoneListeners.isNotEmpty()) {
                editorDoneListeners.forEach { it.hideKeyboard() }
                true
            } else {
                false
            }
        }
    }

    fun setInputText(text: String) {
        inputEditText.setText(text)
    }

    fun setInputType(inputType: Int) {
        inputEditText.inputType = inputType
    }

    fun setImeOptions(imeOptions: Int) {
        inputEditText.imeOptions = imeOptions
    }

    fun setInputTextAppearance(@StyleRes styleResId: Int) {
        TextViewCompat.setTextAppearance(inputEditText, styleResId)
    }

    /** The typeface of the typed text as well as of the label and error. */
    override fun setTypeface(typeface: Typeface?) {
        super.setTypeface(typeface)
        inputEditText.typeface = typeface
    }
}
