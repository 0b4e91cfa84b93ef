package app.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A form of rows stacked vertically; subclasses add their rows. */
open class BaseFormView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    LinearLayout(context, attrs, defStyle) {
    init {
        orientation = VERTICAL
    }
}
