/*
 * Builds a vertical compound input: a layout holding a guided-text view is inflated into this
 * LinearLayout, and a TextInputField built from the same attribute set is inserted above it.
 * During construction, custom styleable values and selected framework attributes are read and
 * passed to the child field and the guide text through the public setters. Both typed arrays are
 * then recycled. The setters reach the children through nullable references, so when no attribute
 * set is given the inner field is never created and the field setters do nothing.
 */
package ca.lormelix.ui_components.textinputfield

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import com.weldalor.seven.R
import ui.widgets.attrs.AttrArrays
import ui.widgets.attrs.Styleables
import java.util.Arrays

class GuidedTextInputField(
    context: Context,
    attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet, 0, 0) {

    // TextInputField delegate
    var textInputField: TextInputField? = null
        private set
    private var guidedTextView: TextView? = null

    init {
        orientation = VERTICAL

        // Inflating with attachToRoot true adds the layout's views to this layout and returns this
        // layout, so findViewById searches the children just added.
        LayoutInflater.from(context)
            .inflate(R.layout.secretariat_guided_text_input_field, this, true)
            .also { view ->
                this.guidedTextView = view
                    .findViewById(R.id.secretariat_internal_guided_text_view)
            }

        attributeSet?.let { attrset ->
            val attrs = intArrayOf(
                android.R.attr.inputType,
                android.R.attr.imeOptions,
                android.R.attr.nextFocusDown,
                android.R.attr.nextFocusForward,
                android.R.attr.nextFocusUp,
                android.R.attr.nextFocusRight,
                android.R.attr.nextFocusLeft,
                android.R.attr.fontFamily,
                android.R.attr.hint
            )

            // obtainStyledAttributes expects the attribute ids in ascending order
            Arrays.sort(attrs)

            // The indices read from this styleable below are 0 for the edit text appearance, 1 for
            // bottom padding, 2 for top padding, 3 for the guided text and 4 for its appearance.
            context.obtainStyledAttributes(attrset, Styleables.guidedTextInputField)
                .also { typedArray ->
                    context.obtainStyledAttributes(attrset, attrs)
                        .let { itAttrs ->
                            // raw attributes
                            val editTextAppearance = typedArray.getResourceId(
                                0,
                                R.style.Widget_AppCompat_EditText
                            )

                            // The position is looked up after sorting because the sorted array no
                            // longer matches declaration order; a missing hint becomes an empty
                            // string.
                            val hint = itAttrs.getText(
                                AttrArrays.indexOf(
                                    android.R.attr.hint,
                                    attrs
                                )
                            )?.toString() ?: ""

                            // -1 marks an absent fontFamily, and setTypeface maps it to
                            // Typeface.DEFAULT.
                            val fontFamily = itAttrs.getResourceId(
                                AttrArrays.indexOf(
                                    android.R.attr.fontFamily,
                                    attrs
                                ), -1
                            )

                            // The child receives the whole attribute set, not just the values read
                            // here.
                            textInputField = TextInputField(context, attributeSet).apply {
                                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                            }

                            // These setters must run after textInputField is assigned, because
                            // each one reaches the child through its nullable reference and
                            // silently skips it while it is null.
                            setEditTextAppearance(editTextAppearance)

                            setHint(hint)

                            setTypeface(fontFamily)

                            textInputField?.editText?.apply {
                                // Only top and bottom padding can be overridden; start and end
                                // keep the edit text's values, and a missing dimension keeps the
                                // current padding on that side.
                                setPadding(
                                    paddingStart,
                                    typedArray.getDimensionPixelSize(
                                        2,
                                        paddingTop
                                    ),
                                    paddingEnd,
                                    typedArray.getDimensionPixelSize(
                                        1,
                                        paddingBottom
                                    ),
                                )
                            }

                            // Index 0 puts the input field above the guided text view that was
                            // inflated earlier.
                            addView(
                                textInputField,
                                0
                            )

                            val guidedText = typedArray.getString(3) ?: ""
                            val guidedTextAppearance = typedArray.getResourceId(
                                4,
                                R.style.TextAppearance_AppCompat
                            )

                            setGuidedText(guidedText)
                            setGuidedTextAppearance(guidedTextAppearance)
                            // Each array is recycled only after its last read.
                            typedArray.recycle()
                            itAttrs.recycle()
                        }
                }
        }
    }

    private fun setTypeface(fontFamily: Int) {
        // For example, fontFamily -1 gives Typeface.DEFAULT, and any other id is loaded as a font
        // resource.
        val typeface = when (fontFamily) {
            -1 -> Typeface.DEFAULT
            else -> ResourcesCompat.getFont(context, fontFamily)
        }

        textInputField?.setTypeface(typeface)
    }

    fun setEditTextAppearance(
        @StyleRes styleResId: Int
    ) {
        textInputField?.setInputTextAppearance(styleResId)
    }

    fun setGuidedText(guidedText: String) {
        // An empty string hides the guide with GONE so it takes no space; any other text makes it
        // visible.
        val visibility = when (guidedText.isEmpty()) {
            true -> View.GONE
            false -> View.VISIBLE
        }
        guidedTextView?.text = guidedText
        guidedTextView?.visibility = visibility
    }

    fun setGuidedTextAppearance(
        @StyleRes styleResId: Int
    ) {
        guidedTextView?.setTextAppearance(context, styleResId)
    }

    fun setHint(hintText: String) {
        textInputField?.setHint(hintText)
    }
}
