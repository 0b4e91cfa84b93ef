/*
 * Handles a post screen's result by telling the controller's view model what changed. A created
 * post is fetched by its id, but only when that id is non-null. A refresh passes its id on even
 * when it is null, and completion refreshes only if the filters changed. A null result and any
 * other action do nothing.
 */
package app.noticeboard

import androidx.activity.result.ActivityResultCallback

class PostEventHandler(private val view: NoticeboardController) : ActivityResultCallback<PostResult?> {
    override fun onActivityResult(result: PostResult?) {
        val postResult = result ?: return
        when (postResult.action) {
            PostAction.CREATED -> {
                val viewModel = view.viewModel
                val postId = postResult.postId
                if (postId != null) {
                    viewModel.getUpdatedPost(postId)
                }
            }
            PostAction.REFRESH -> {
                val viewModel = view.viewModel
                val postId = postResult.postId
                viewModel.refreshData(postId)
            }
            PostAction.COMPLETE -> {
                val viewModel = view.viewModel
                viewModel.refreshIfFiltersChanged()
            }
            else -> Unit
        }
    }
}
