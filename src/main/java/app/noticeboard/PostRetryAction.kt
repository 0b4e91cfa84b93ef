/*
 * When invoked, asks the controller's view model to retry sending this post.
 */
package app.noticeboard

class PostRetryAction(
    private val view: NoticeboardController,
    private val post: NoticeboardPost
) : Function0<Unit> {
    override fun invoke() {
        view.viewModel.retryPost(post.postId)
    }
}
