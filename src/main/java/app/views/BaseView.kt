package app.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Base of the app's compound form views: a vertical column the view inflates its layout into.
 */
open class BaseView(context: Context, attrs: AttributeSet?, defStyle: Int) : LinearLayout(context, attrs, defStyle) {
    init {
        orientation = VERTICAL
    }
}
