/*
 * Lets the member write, replace or delete a post on a house board. onCreate binds the editor and
 * the submit and delete buttons to handler objects that are given this activity. It then observes
 * the presenter's author info, check-in status, errors and saved state, and last fetches the post
 * for the venue id in the intent. commentInput is lateinit and is set first in onCreate, before
 * the handlers and observers that may read it are attached.
 */
package com.weldalor.seven.pridario.post

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.widget.EditText
import android.widget.TextView
import app.base2.BaseMvvmActivity
import app.extensions.setOnClickAction
import app.main.core.common.text.SimpleTextWatcher
import app.pridario.post.AuthorInfoObserver
import app.pridario.post.ConfirmPostClickHandler
import app.pridario.post.DeletePostClickHandler
import app.pridario.post.PostErrorObserver
import app.pridario.post.PostSavedObserver
import app.pridario.post.PostTextObserver
import app.pridario.post.PridaRioPostPresenter
import app.pridario.post.SubmitTextConsumer
import com.weldalor.seven.R

/**
 * The member's post on a venue's house board ("venue_id"): written, or today's post shown to be
 * replaced (after a confirmation) or deleted. Saving or deleting it closes the screen with RESULT_OK.
 */
class PridaRioPostActivity : BaseMvvmActivity<PridaRioPostPresenter>() {

    /** The text of the post being written. */
    lateinit var commentInput: Editable

    override fun getViewModelClass(): Class<PridaRioPostPresenter> = PridaRioPostPresenter::class.java

    override fun getLayoutResId(): Int = R.layout.activity_house_board_post

    fun getPresenter(): PridaRioPostPresenter = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val editor = findViewById<EditText>(R.id.house_board_post_edit_text)
        // The Editable the editor holds at this moment; commentInput is set once here.
        commentInput = editor.text
        editor.addTextChangedListener(object : SimpleTextWatcher() {
            // Every text change is passed to a new SubmitTextConsumer bound to this activity.
            override fun afterTextChanged(s: Editable) = SubmitTextConsumer(this@PridaRioPostActivity).accept(s)
        })
        findViewById<TextView>(R.id.submit_button).setOnClickAction { ConfirmPostClickHandler(this).invoke(it) }
        findViewById<TextView>(R.id.delete_button).setOnClickAction { DeletePostClickHandler(this).invoke(it) }
        viewModel.postInfo.observe(this, AuthorInfoObserver(this))
        viewModel.checkinStatus.observe(this, PostTextObserver(this))
        viewModel.errorHandler.observe(this, PostErrorObserver(this))
        viewModel.postSaved.observe(this, PostSavedObserver(this))
        // Runs after all observers are registered. The venue id is null when the intent lacks the
        // extra, because createIntent accepts a null venue id.
        viewModel.fetchPostInfo(intent.getStringExtra(EXTRA_VENUE_ID))
    }

    companion object {
        /**
         * Request code that callers pass when they start this screen to wait for its RESULT_OK.
         */
        const val REQUEST_CODE = 20002
        const val EXTRA_VENUE_ID = "venue_id"

        fun createIntent(context: Context, venueId: String?): Intent =
            Intent(context, PridaRioPostActivity::class.java).putExtra(EXTRA_VENUE_ID, venueId)
    }
}
