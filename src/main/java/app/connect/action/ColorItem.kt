package app.connect.action

import androidx.annotation.AttrRes
import com.weldalor.seven.R

/**
 * All items share one text colour attribute; view type defaults to 0 unless overridden.
 */
abstract class ColorItem {
    @AttrRes
    val colorAttr = R.attr.colorDialogTextColorPrimary

    open fun getViewType() = 0
}
