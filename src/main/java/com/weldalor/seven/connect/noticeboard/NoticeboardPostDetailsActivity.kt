/*
 * Binds the layout's views into one ListScreenBinding in onCreate. The list goes to a
 * DiffItemAdapter with a post delegate and a loading row. Back, refresh, the reply field and the
 * send button get listener objects that receive this activity, which offers its binding, view
 * model and result setter through getBinding, r2 and v2. The post id is handed to the view model
 * and loadPost is called only after every observer is attached. Deleting the post itself records
 * POST_DELETED as the result before the view model is asked to delete.
 */
package com.weldalor.seven.connect.noticeboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base2.BaseMvvmActivity
import app.binding.AppBarBinding
import app.binding.ListScreenBinding
import app.extensions.setOnClickAction
import app.noticeboard.DeletePostDialogFactory
import app.noticeboard.EmptyAction
import app.noticeboard.FinishClickListener
import app.noticeboard.LoadingItemBinder
import app.noticeboard.NoticeboardPost
import app.noticeboard.NoticeboardPostDelegate
import app.noticeboard.NoticeboardPostDetailsViewModel
import app.noticeboard.PostActionEvent
import app.noticeboard.PostDeletedObserver
import app.noticeboard.PostListObserver
import app.noticeboard.PostNotFoundObserver
import app.noticeboard.RefreshListener2
import app.noticeboard.ReplyInputFocusAction
import app.noticeboard.ReplyStateObserver
import app.noticeboard.ReplyTextWatcher
import app.noticeboard.SubmitReplyClickListener
import app.notification.menu.DiffItemAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.weldalor.seven.R
import com.weldalor.seven.common.views.LoadingView
import com.weldalor.seven.common.views.PageNotFoundView
import com.weldalor.seven.common.views.ReloadableErrorStateView

/**
 * A noticeboard post ("id") with its replies: a reply is written in the box under them; the
 * member's own post or reply can be deleted. What was done returns as the screen's result
 * (POST_DETAILS_RESULT, a PostActionEvent).
 */
class NoticeboardPostDetailsActivity : BaseMvvmActivity<NoticeboardPostDetailsViewModel>() {

    /**
     * Set in onCreate, so getBinding or updateReplyButtonState called earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listBinding: ListScreenBinding

    private val adapter = DiffItemAdapter()

    override fun getViewModelClass(): Class<NoticeboardPostDetailsViewModel> = NoticeboardPostDetailsViewModel::class.java

    override fun getLayoutResId(): Int = R.layout.activity_noticeboard_post_details

    fun getBinding(): ListScreenBinding = listBinding

    /**
     * The view model under a short name, for code that holds this activity.
     */
    fun r2(): NoticeboardPostDetailsViewModel = viewModel

    fun v2(action: PostActionEvent.PostAction) = setResultAction(action)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appBar = findViewById<AppBarLayout>(R.id.app_bar)
        // The same AppBarLayout fills the first two AppBarBinding slots. Elsewhere in this class
        // searchInput is used as the reply field and emptyText as the send button.
        listBinding = ListScreenBinding(
            findViewById<ConstraintLayout>(R.id.root_view), findViewById<LoadingView>(R.id.loading_view),
            findViewById<ReloadableErrorStateView>(R.id.error_state_view),
            AppBarBinding(appBar, appBar, null, null, null, findViewById<ImageButton>(R.id.back_button), findViewById<TextView>(R.id.title_text)),
            findViewById<PageNotFoundView>(R.id.page_not_found_view), findViewById<RecyclerView>(R.id.recycler_view),
            findViewById<ConstraintLayout>(R.id.content_layout), findViewById<TextInputEditText>(R.id.reply_input),
            findViewById<ProgressBar>(R.id.reply_loading), findViewById<TextView>(R.id.submit_reply_btn),
            findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
        )
        // Of the six delegate callbacks only the second, which focuses the reply field, and the
        // third, which confirms a delete, do anything. The rest are empty.
        adapter.addDelegates(
            NoticeboardPostDelegate({}, { ReplyInputFocusAction(this).invoke(listBinding.searchInput) }, { post -> confirmDelete(post) },
                {}, {}, {}),
            LoadingItemBinder()
        )
        listBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        listBinding.recyclerView.adapter = adapter
        listBinding.appBar.backButton.setOnClickListener(FinishClickListener(this))
        listBinding.refreshLayout.setOnRefreshListener(RefreshListener2(this))
        listBinding.searchInput.addTextChangedListener(ReplyTextWatcher(this))
        listBinding.emptyText.setOnClickAction(SubmitReplyClickListener(this, listBinding))
        // Starts disabled, since null text counts as blank.
        updateReplyButtonState(null)

        viewModel.items.observe(this, PostListObserver(listBinding, adapter))
        // A second observer on the same items stream stops the pull-to-refresh spinner whenever a
        // list arrives.
        viewModel.items.observe(this) { listBinding.refreshLayout.isRefreshing = false }
        viewModel.postNotFound.observe(this, PostNotFoundObserver(listBinding))
        viewModel.postDeletedEvent.observe(this, PostDeletedObserver(this))
        viewModel.loadingState.observe(this, ReplyStateObserver(listBinding, this))
        // A missing extra becomes an empty id rather than null, and the id is set before loadPost
        // runs.
        viewModel.originalPostId = intent.getStringExtra(EXTRA_ID).orEmpty()
        viewModel.loadPost()
    }

    /** The screen's result: this was done to the post. */
    fun setResultAction(action: PostActionEvent.PostAction) {
        // The event always carries the opened post's id, even when the action concerns a reply.
        setResult(RESULT_OK, Intent().putExtra("POST_DETAILS_RESULT", PostActionEvent(viewModel.originalPostId, action)))
    }

    /** A reply can be sent once it has text. */
    fun updateReplyButtonState(text: CharSequence?) {
        // Whitespace-only text counts as blank, so the button stays disabled for it.
        listBinding.emptyText.isEnabled = !text.isNullOrBlank()
    }

    fun onReplyTextChanged(text: Editable?) = updateReplyButtonState(text)

    /** The post itself closes the screen once deleted; a reply leaves the list. */
    private fun confirmDelete(post: NoticeboardPost) {
        DeletePostDialogFactory.INSTANCE.create(this, {
            // Only the post itself sets the result. The second argument to deletePost is true for
            // the post and false for a reply.
            if (!post.isReply) setResultAction(PostActionEvent.PostAction.POST_DELETED)
            viewModel.deletePost(post, !post.isReply)
        }, EmptyAction.INSTANCE).show(supportFragmentManager, "delete_post")
    }

    companion object {
        /**
         * createIntent stores the post id under this key, and onCreate reads it back.
         */
        const val EXTRA_ID = "id"

        fun createIntent(context: Context, postId: String): Intent =
            Intent(context, NoticeboardPostDetailsActivity::class.java).putExtra(EXTRA_ID, postId)
    }
}
