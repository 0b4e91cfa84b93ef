/*
 * Draws a row of equal bars, one per page, filling each bar up to and including position with the
 * selected colour and the rest with the unselected colour. Setting pageCount or position redraws;
 * colours and gap are read once from styled attributes.
 */
package com.weldalor.seven.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.weldalor.seven.R

class PageIndicator(context: Context, attributeSet: AttributeSet?) :
    View(context, attributeSet, 0) {

    var pageCount: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var position: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private val selectedPaint: Paint
    private val unselectedPaint: Paint

    private val pageSpacing: Int

    private val bounds = Rect()

    init {
        val array =
            context.obtainStyledAttributes(attributeSet, R.styleable.PageIndicator)

        // Styleable indices 0, 1 and 2 hold the selected colour, unselected colour and gap; both
        // colours default to transparent and the gap to 0.
        val selectedColor = array.getColor(
            0,
            Color.TRANSPARENT
        )
        selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = selectedColor
            style = Paint.Style.FILL
        }

        val unselectedColor = array.getColor(
            1,
            Color.TRANSPARENT
        )
        unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = unselectedColor
            style = Paint.Style.FILL
        }

        pageSpacing = array.getDimensionPixelSize(
            2,
            0
        )

        array.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // With no pages nothing is drawn, which also keeps the division below from dividing by
        // zero.
        if (pageCount == 0) return

        // Gaps are removed first and the rest split evenly: width 100, 3 pages and gap 5 leave 90,
        // so 30 per bar at lefts 0, 35 and 70; integer division leaves any remainder blank at the
        // right.
        val availableWidth = measuredWidth - ((pageCount - 1) * pageSpacing)
        val width = availableWidth / pageCount

        repeat(pageCount) { i ->
            val left = (width * i) + (i * pageSpacing)
            val top = paddingTop
            val right = left + width
            val bottom = measuredHeight - paddingBottom

            bounds.set(left, top, right, bottom)

            // With position 1, bars 0 and 1 are selected and bar 2 is not.
            canvas?.drawRect(bounds, if (i > position) unselectedPaint else selectedPaint)
        }
    }

    /** Sets [pageCount], in the form the prefilled-profile review calls. */
    @JvmName("setPageCountOf")
    fun setPageCount(count: Int) {
        pageCount = count
    }
}
