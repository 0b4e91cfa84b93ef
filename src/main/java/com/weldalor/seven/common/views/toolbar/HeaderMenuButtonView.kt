package com.weldalor.seven.common.views.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ViewSwitcher
import com.weldalor.seven.R

/**
 * The home header's menu button: the house icon with its indicator (open_button), switched to a
 * close button while the menu behind the content is open.
 */
class HeaderMenuButtonView(context: Context, attrs: AttributeSet?) : ViewSwitcher(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_header_menu_button, this)
    }

    /** The button not shown now: the one showNext brings. */
    override fun getNextView(): View = getChildAt(if (displayedChild == 0) 1 else 0)
}
