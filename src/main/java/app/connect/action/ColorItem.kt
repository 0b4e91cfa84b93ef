package app.connect.action

import androidx.annotation.AttrRes
import com.weldalor.seven.R

/**
 * All items share one text colour attribute; view type defaults to 0 unless overridden.
 */
abstract class ColorItem() {
    /** The form the Java items call (the marker Kotlin passes to a sealed class's constructor). */
    constructor(@Suppress("UNUSED_PARAMETER") marker: Any?) : this()

    @AttrRes
    val colorAttr = R.attr.colorDialogTextColorPrimary

    open fun getViewType() = 0
}
