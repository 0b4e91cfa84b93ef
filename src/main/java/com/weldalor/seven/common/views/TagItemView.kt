/*
 * A vertical layout holding a title, read from the first XML attribute with an empty default, and
 * a tag label that callers read and write as text.
 */
package com.weldalor.seven.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.weldalor.seven.R

@SuppressLint("RestrictedApi")
class TagItemView(context: Context, set: AttributeSet?) : LinearLayoutCompat(context, set, 0) {

    init {
        val attributes =
            context.obtainStyledAttributes(set, R.styleable.TagItemView, 0, 0)

        val title = attributes.getString(0) ?: ""
        attributes.recycle()

        orientation = VERTICAL

        // Nothing is inflated in the layout editor, so the title lookup below finds no child and
        // the safe call skips it.
        if (!isInEditMode) {
            inflate(context, R.layout.view_tag_item, this)
        }

        findViewById<TextView>(R.id.title)?.text = title

    }

    fun setTagName(name: String?) {
        findViewById<TextView>(R.id.tag_text).text = name
    }

    fun getTagName() : String {
        return findViewById<TextView>(R.id.tag_text).text.toString()
    }

}
