/*
 * Form row showing a label and an optional value. With no value, only the unfilled label is
 * visible; with one, the filled label and the value appear. The label comes from the first
 * styleable attribute, and the row's height is always forced to form_row_height.
 */
package com.weldalor.seven.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.extensions.setVisibleIf
import com.weldalor.seven.R
import kotlinx.android.synthetic.main.item_form_row.view.*

class FormRowView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    var label: String? = null
        set(value) {
            field = value
            label_tv_unfilled.text = value
            label_tv_filled.text = value
        }
    var value: String? = null
        set(value) {
            field = value
            value_tv.text = value
            val populated = !value.isNullOrEmpty()
            label_tv_unfilled.setVisibleIf(!populated)
            label_tv_filled.setVisibleIf(populated)
            value_tv.setVisibleIf(populated)
        }

    init {
        // The label is read before inflating but assigned after, because both setters write to
        // child views that exist only once the layout is inflated.
        val labelText = context.obtainStyledAttributes(attrs, R.styleable.FormRowView, 0, 0).let {
            val text = it.getString(0).orEmpty()
            it.recycle()
            text
        }

        inflate(context, R.layout.item_form_row, this)

        label = labelText
        // Assigning null runs the setter, which sets the initial empty-state visibilities.
        value = null
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    // These getters have no backing fields, so init can use them even though they are declared
    // below it.
    private val horizontalPadding get() = resources.getDimensionPixelOffset(R.dimen.dp_16)

    private val verticalPadding get() = resources.getDimensionPixelOffset(R.dimen.dp_12)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is replaced with an exact spec, so the parent's height or wrap_content has no
        // effect; width is passed through.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                context.resources.getDimensionPixelOffset(R.dimen.form_row_height),
                MeasureSpec.EXACTLY
            )
        )
    }

    /** Sets [value], in the form the table search form calls. */
    @JvmName("setValueOf")
    fun setValue(value: String?) {
        // Goes through the property setter so the text and visibilities update together.
        this.value = value
    }
}
