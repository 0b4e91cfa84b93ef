/*
 * Switches a reminder control between a set button, a delete button and a progress container, and
 * each state shows exactly one of the three. bind wires both buttons to the listener and applies
 * the given state. A tap switches to loading before it notifies the listener. Because
 * setButtonStatus is private, the view leaves loading only when bind is called again.
 * onSizeChanged keeps a rectangular outline that matches the current size.
 */
package com.weldalor.seven.common.views

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.Button
import android.widget.LinearLayout
import app.extensions.setOnClickAction
import app.main.core.common.ui.HouseFilterDialogFragment
import app.client.main.common.model.LoadingState
import com.weldalor.seven.R

class RemindMeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, R.attr.remindMeView) {

    init {
        LayoutInflater.from(context).inflate(R.layout.remind_me_view, this)
    }

    /**
     * SET_REMINDER shows only the set button, DELETE_REMINDER shows only the delete button, and
     * IS_LOADING shows only the progress container.
     */
    private fun setButtonStatus(status: LoadingState) {
        when (status) {
            LoadingState.SET_REMINDER -> {
                findViewById<Button>(R.id.set_reminder_button).visibility = View.VISIBLE
                findViewById<Button>(R.id.delete_reminder_button).visibility = View.GONE
                findViewById<LinearLayout>(R.id.progress_bar_container).visibility = View.GONE
            }

            LoadingState.DELETE_REMINDER -> {
                findViewById<Button>(R.id.set_reminder_button).visibility = View.GONE
                findViewById<Button>(R.id.delete_reminder_button).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.progress_bar_container).visibility = View.GONE
            }

            LoadingState.IS_LOADING -> {
                findViewById<Button>(R.id.set_reminder_button).visibility = View.GONE
                findViewById<Button>(R.id.delete_reminder_button).visibility = View.GONE
                findViewById<LinearLayout>(R.id.progress_bar_container).visibility = View.VISIBLE
            }
        }
    }

    fun bind(status: LoadingState, listener: HouseFilterDialogFragment) {

        findViewById<Button>(R.id.set_reminder_button).setOnClickAction {
            // Both buttons are hidden first, so neither can be tapped again while the listener
            // handles this tap.
            setButtonStatus(LoadingState.IS_LOADING)
            listener.onSetReminderClicked()
        }

        findViewById<Button>(R.id.delete_reminder_button).setOnClickAction {
            setButtonStatus(LoadingState.IS_LOADING)
            listener.onDeleteReminderClicked()
        }

        setButtonStatus(status)

    }

    /**
     * Gives the view an outline covering its whole size
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // A new provider is built on each size change because it keeps the size it was created
        // with. For a 300 by 120 view, the outline is the rectangle from (0, 0) to (300, 120).
        outlineProvider = OutlineProvider(w, h)
    }

    inner class OutlineProvider(
        private val width: Int,
        private val height: Int
    ) : ViewOutlineProvider() {

        override fun getOutline(view: View, outline: Outline) {
            outline.setRect(0, 0, width, height)
        }
    }
}
