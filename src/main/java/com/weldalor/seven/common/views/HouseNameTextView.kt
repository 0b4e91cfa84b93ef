/*
 * Text view that applies the EventCardHouseName appearance only when its XML gives no style
 * attribute. A declared style is left alone, and with no attributes at all nothing is applied.
 */
package com.weldalor.seven.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.weldalor.seven.R

class HouseNameTextView(con: Context, attrs: AttributeSet?) : AppCompatTextView(con, attrs, 0) {

    init {
        attrs?.styleAttribute?.let { style ->
            if (style == 0) {
                setTextAppearance(R.style.EventCardHouseName)
            }
        }
    }
}
