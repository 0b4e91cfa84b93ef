package com.weldalor.seven.common.views

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.weldalor.seven.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PageNotFoundViewTest {
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }

    @Test
    fun showsTheTextsGivenInTheLayoutAndStaysHidden() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.title, "Post removed")
            .addAttribute(R.attr.supporting, "The author deleted it")
            .build()
        val view = PageNotFoundView(context, attrs)

        assertEquals("Post removed", view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("The author deleted it", view.findViewById<TextView>(R.id.supporting).text.toString())
        assertEquals("Go back", view.findViewById<Button>(R.id.go_back_btn).text.toString())
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun fallsBackToTheDefaultTitle() {
        val view = PageNotFoundView(context, Robolectric.buildAttributeSet().build())

        assertEquals("This page is not available", view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("", view.findViewById<TextView>(R.id.supporting).text.toString())
    }
}
