/*
 * Implements a compound form row: it inflates item_edit_connected_account into itself, applies
 * optional label and hint attributes, and keeps an indicator image activated whenever the text
 * field holds text. Callers read and write the field through value, and enabling or disabling the
 * row dims all three children. setErrors shows an error text and tint, and setTextChangeListener
 * attaches one replaceable external callback. Each child is looked up by id on every call rather
 * than cached.
 */
package com.weldalor.seven.profile.edit

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.extensions.getThemeColor
import app.common.text.TextWatcherAdapter as GuestListDetailsViewModel
import app.onboarding.profile.ErrorState
import com.weldalor.seven.R
import app.extensions.errorText

class EditConnectedAccountView constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, DEFAULT_STATE) {

    /**
     * Holds the watcher installed by setTextChangeListener, so the next call can detach it before
     * adding its replacement.
     */
    @JvmField
    var textWatcher: TextWatcher? = null

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.item_edit_connected_account, this, true)

        // In the layout editor preview only the inflated layout is shown; attributes, indicator
        // state and the listener are skipped.
        if (!isInEditMode) {
            if (attrs != null) {
                val attributes = context.obtainStyledAttributes(attrs, R.styleable.EditConnectedAccountView)

                val labelView = findViewById<TextView>(R.id.edit_connected_account_label)

                // Styleable index 1 holds the label text
                if (1 < attributes.length() && attributes.hasValue(1)) {
                    val text = attributes.getString(1)
                    labelView.text = text
                    labelView.contentDescription = text
                }

                val formField = findViewById<EditText>(R.id.edit_connected_account_value)

                // Styleable index 0 holds the hint text
                if (attributes.length() > 0 && attributes.hasValue(0)) {
                    formField.hint = attributes.getString(0)
                }
                // Recycled only after both the label and hint reads, because the typed array must
                // not be used once recycled.
                attributes.recycle()
            }
            // Sets the indicator from the initial text before any typing; an empty field leaves it
            // not activated.
            updateFilledIndicator()

            findViewById<EditText>(R.id.edit_connected_account_value)
                .addTextChangedListener(AfterTextChangedAdapter {
                    updateFilledIndicator()
                })
        }
    }

    fun updateFilledIndicator() {
        findViewById<ImageView>(R.id.connected_account_filled_indicator).apply {
            // For example, the text "a" activates the indicator and an empty field deactivates it.
            isActivated = !this@EditConnectedAccountView.findViewById<EditText>(R.id.edit_connected_account_value).text.isNullOrEmpty()
        }
    }

    var value: String?
        get() {
            // An empty field yields "" here.
            return findViewById<EditText>(R.id.edit_connected_account_value).text.toString()
        }
        set(value) {
            findViewById<EditText>(R.id.edit_connected_account_value).setText(value)
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        with(findViewById<EditText>(R.id.edit_connected_account_value)) {
            this.isEnabled = enabled
        }
        // For example, disabling sets alpha 0.5 on the label, field and indicator, and enabling
        // restores 1.0.
        val opacity = if (enabled) 1.0f else 0.5f
        findViewById<TextView>(R.id.edit_connected_account_label).alpha = opacity
        findViewById<EditText>(R.id.edit_connected_account_value).alpha = opacity
        findViewById<ImageView>(R.id.connected_account_filled_indicator).alpha = opacity
    }

    fun setErrors(errors: Set<ErrorState>) {
        // An empty set clears the error text and the error tint.
        if (errors.isNotEmpty()) {
            findViewById<ImageView>(R.id.connected_account_filled_indicator).imageTintList =
                ColorStateList.valueOf(getThemeColor(R.attr.colorError))
            findViewById<TextView>(R.id.edit_connected_account_error).visibility = View.VISIBLE
            findViewById<TextView>(R.id.edit_connected_account_error).text =
                errors.errorText(resources)
        } else {
            findViewById<ImageView>(R.id.connected_account_filled_indicator).imageTintList = null
            findViewById<TextView>(R.id.edit_connected_account_error).visibility = View.GONE
            findViewById<TextView>(R.id.edit_connected_account_error).text = null
        }
    }

    fun setHint(hint: String) { findViewById<EditText>(R.id.edit_connected_account_value).hint = hint }
    fun setLabel(label: String) { findViewById<TextView>(R.id.edit_connected_account_label).text = label }

    fun setTextChangeListener(afterTextChanged: (String) -> Unit) {
        // Detaching the previous external watcher first keeps at most one external callback
        // attached.
        findViewById<EditText>(R.id.edit_connected_account_value).removeTextChangedListener(textWatcher)
        val watcher = AfterTextChangedAdapter(afterTextChanged)
        textWatcher = watcher
        findViewById<EditText>(R.id.edit_connected_account_value).addTextChangedListener(watcher)
    }

    class AfterTextChangedAdapter(private val onChanged: (String) -> Unit) :
        GuestListDetailsViewModel() {

        override fun afterTextChanged(editable: Editable?) {
            // A null editable is passed on as an empty string.
            onChanged.invoke(editable?.toString().orEmpty())
        }
    }

    companion object {
        /**
         * Passed as defStyleAttr; 0 means no default style attribute is applied.
         */
        const val DEFAULT_STATE: Int = 0
    }
}
