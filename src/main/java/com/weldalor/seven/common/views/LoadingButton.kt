/*
 * Wraps an inner button and a spinner. The label comes from the first styleable attribute and is
 * kept in buttonText, so setLoading can clear it while loading and restore it afterwards. Enabled
 * state and click listeners are forwarded to the inner button.
 */
package com.weldalor.seven.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.extensions.setVisibleIf
import com.weldalor.seven.R
import kotlinx.android.synthetic.main.component_loading_button.view.*

class LoadingButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private var buttonText: String? = null

    init {
        inflate(context, R.layout.component_loading_button, this)
        context.obtainStyledAttributes(attrs, R.styleable.LoadingButton, 0, 0).let {
            buttonText = it.getString(0)
            button.text = buttonText
            it.recycle()
        }
    }

    fun setLoading(isLoading: Boolean, isEnabled: Boolean) {
        this.isEnabled = isEnabled
        loading_spinner.setVisibleIf(isLoading)
        // Loading hides the text so only the spinner shows; isEnabled is set separately, so for
        // example setLoading(true, false) also blocks clicks during a request.
        val label = if (isLoading) null else buttonText
        button.text = label
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener goes to the inner button, not to this layout.
        button.setOnClickListener(l)
    }
}
