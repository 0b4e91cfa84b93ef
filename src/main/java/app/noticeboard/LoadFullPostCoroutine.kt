/*
 * Wraps a post-and-replies fetch between showing the loading and idle states.
 */
package app.noticeboard

suspend fun loadFullPostCoroutine(viewModel: NoticeboardPostDetailsViewModel) = viewModel.run {
    stateHolder.showLoading()
    fetchPostAndReplies()
    stateHolder.showIdle()
}
