package com.weldalor.seven.common.views.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.weldalor.seven.R

/**
 * The home header: the greeting (title and emoji) over the member's name (subtitle), and the
 * menu button. Collapsed, it keeps the title line only.
 */
class PridaRioHeaderView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_prida_rio_header, this)
    }

    fun setTitle(title: String?) {
        findViewById<TextView>(R.id.header_title).text = title
    }

    fun setSubtitle(subtitle: String?) {
        findViewById<TextView>(R.id.header_subtitle).text = subtitle
    }

    fun setEmoji(emoji: String?) {
        findViewById<TextView>(R.id.header_emoji).text = emoji
    }

    fun setCollapsed(collapsed: Boolean) {
        findViewById<View>(R.id.header_subtitle).visibility = if (collapsed) View.GONE else View.VISIBLE
    }
}
