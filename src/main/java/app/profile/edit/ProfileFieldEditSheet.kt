/*
 * Shows a bottom sheet with one text area for editing a single profile value. Every setting comes
 * from fragment arguments, and each is read lazily on first use. onViewCreated applies the
 * optional max lines, input type, title, current value and hint, moves the cursor to the end and
 * opens the keyboard. Only when a character limit was supplied does it also add a length filter
 * and a watcher that keeps the remaining-characters label current. The Done button hands the text
 * and request code to the hosting context if that context implements FieldEditSheetListener, and
 * the sheet then closes itself.
 */
package app.profile.edit

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import app.base.BaseBottomSheetFragment
import app.extensions.replaceWithTokens
import app.extensions.showKeyboard
import com.weldalor.seven.R
import kotlinx.android.synthetic.main.bottomsheet_textarea.*

class ProfileFieldEditSheet : BaseBottomSheetFragment() {
    private val titleArg : String? by lazy { arguments?.getString(TITLE) }
    // This one dereferences arguments with !!, so reading it throws if the sheet has no Bundle. A
    // missing key yields DEFAULT_VALUE, which onViewCreated treats as having no limit.
    private val maxCharsArg : Int by lazy { arguments!!.getInt(MAX_CHARS, DEFAULT_VALUE) }
    // A missing key returns -1, which is turned into null so callers can use ?.let. inputTypeArg
    // and hintResArg follow the same pattern.
    private val maxLinesArg: Int? by lazy { arguments?.getInt(MAX_LINES, DEFAULT_VALUE)?.takeIf { it != DEFAULT_VALUE } }
    // No default is passed, so a missing key reads as 0 rather than null. The value is only null
    // when arguments itself is null.
    private val requestCodeArg: Int? by lazy { arguments?.getInt(REQUEST_CODE) }
    private val inputTypeArg: Int? by lazy { arguments?.getInt(INPUT_TYPE, DEFAULT_VALUE)?.takeIf { it != DEFAULT_VALUE } }
    private val hintResArg: Int? by lazy { arguments?.getInt(HINT, DEFAULT_VALUE)?.takeIf { it != DEFAULT_VALUE } }
    private val currentValueArg: String? by lazy { arguments?.getString(CURRENT_VALUE) }

    override fun getLayoutId() = R.layout.bottomsheet_textarea

    interface FieldEditSheetListener {
        fun onSave(value: String?, requestCode: Int?)
    }

    private val inputText get() = freetext_bottomsheet_input.text.toString()

    // This watcher is registered only when a character limit exists, so afterTextChanged never
    // runs against DEFAULT_VALUE.
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            s?.let { updateCharCount(it.length) }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }


    companion object {
        // Marks an integer argument that was not supplied
        private const val DEFAULT_VALUE = -1

        private const val TITLE = "EXTRA_TITLE"
        private const val MAX_CHARS = "EXTRA_MAX_CHARS"
        private const val MAX_LINES = "EXTRA_MAX_LINES"
        private const val REQUEST_CODE = "REQUEST_CODE"
        private const val INPUT_TYPE = "EXTRA_INPUT_TYPE"
        private const val HINT = "EXTRA_HINT"
        private const val CURRENT_VALUE = "CURRENT_VALUE"
    }

    // Example with maxCharsArg 150: empty text gives charsLeft 150, which equals the limit, so the
    // max-characters label shows 150. Typing 40 characters gives 110, which goes into the
    // remaining-characters label.
    fun updateCharCount(currentCharCount: Int) {
        val charsLeft = maxCharsArg - currentCharCount
        if (charsLeft == maxCharsArg) {
            freetext_bottomsheet_chars_remaining.text =
                getString(R.string.max_characters_label).replaceWithTokens(maxCharsArg.toString())
        } else {
            freetext_bottomsheet_chars_remaining.text =
                getString(R.string.characters_remaining_label).replaceWithTokens(charsLeft.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the watcher added in onViewCreated. When no limit was set it was never added,
        // and removing an absent TextWatcher does nothing.
        freetext_bottomsheet_input.removeTextChangedListener(textWatcher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        maxLinesArg?.let { freetext_bottomsheet_input.maxLines = it }

        inputTypeArg?.let { freetext_bottomsheet_input.inputType = it }

        titleArg?.let { edit_profile_modal_field_title.text = it }

        // The text must be set before setSelection, so that inputText.length measures the loaded
        // value and the cursor lands after it.
        freetext_bottomsheet_input.setText(currentValueArg)

        hintResArg?.let { freetext_bottomsheet_input.setHint(it) }
        freetext_bottomsheet_input.setSelection(inputText.length)

        freetext_bottomsheet_input.showKeyboard()

        // The label is first filled for the preloaded value. The length filter is attached after
        // setText, so it limits later edits but does not trim the existing text.
        if (maxCharsArg != DEFAULT_VALUE) {
            updateCharCount(inputText.length)
            freetext_bottomsheet_input.filters = arrayOf(InputFilter.LengthFilter(maxCharsArg))
            freetext_bottomsheet_input.addTextChangedListener(textWatcher)
        }

        edit_profile_modal_done.setOnClickListener(DoneClickListener(this))
    }

    private class DoneClickListener(private val sheet: ProfileFieldEditSheet) : View.OnClickListener {

        /**
         * The listener is looked up on sheet.context, which is the hosting activity, not on a
         * parent fragment.
         */
        override fun onClick(v: View?) {
            // Empty input is saved as null. The sheet dismisses whether or not its screen listens.
            val value = sheet.inputText.takeIf { it.isNotEmpty() }
            (sheet.context as? FieldEditSheetListener)?.onSave(value, sheet.requestCodeArg)
            sheet.dismiss()
        }

    }

}
