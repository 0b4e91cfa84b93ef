/*
 * A padded oval chip, tinted with the theme's primary background colour, made to overlap its
 * neighbours in a row. Each later index gets lower elevation and a negative start margin, so it
 * slides partly under the chip before it.
 */
package app.connect.trafficlights.availability

import android.content.Context
import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.FrameLayout
import app.extensions.getThemeColor
import com.weldalor.seven.R

class StackedOvalView(
    index: Int,
    count: Int,
    context: Context
) : FrameLayout(context) {

    init {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundResource(R.drawable.bkg_oval)
        backgroundTintList =
            ColorStateList.valueOf(getThemeColor(R.attr.colorBackgroundPrimary))

        setPadding(resources.getDimensionPixelOffset(R.dimen.dp_6), 0, resources.getDimensionPixelOffset(R.dimen.dp_6), 0)
        // With count 3, indices 0, 1 and 2 get elevations 3, 2 and 1, so earlier chips draw on
        // top.
        this.elevation = (count - index).toFloat()
        if (index > 0) {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart =
                    -resources.getDimensionPixelOffset(R.dimen.dp_13)
            }
        }
    }
}
