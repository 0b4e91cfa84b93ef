package com.weldalor.seven.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SquareImageView(con: Context, set: AttributeSet?) : AppCompatImageView(con, set, 0) {
    // Measures with the width spec for both sides so the view stays square
    override fun onMeasure(wSpec: Int, hSpec: Int) {
        // The height follows the width even when the height spec is exact.
        super.onMeasure(wSpec, wSpec)
    }
}
