/*
 * Click handler that reads and trims the typed reply, starts its submission in the view model's
 * scope, then signals a post update to the activity.
 */
package app.noticeboard

import android.view.View
import androidx.lifecycle.viewModelScope
import app.binding.ListScreenBinding
import com.weldalor.seven.connect.noticeboard.NoticeboardPostDetailsActivity
import kotlinx.coroutines.launch

class SubmitReplyClickListener(
    private val activity: NoticeboardPostDetailsActivity,
    private val replyBinding: ListScreenBinding,
) : (View) -> Unit {
    override fun invoke(it: View) {
        val viewModel = activity.r2()
        // A blank field yields an empty string, which is still passed on.
        val reply = replyBinding.searchInput.text.toString().trim()
        viewModel.viewModelScope.launch(viewModel.coroutineContext) {
            submitReplyCoroutine(viewModel, reply)
        }
        // launch returns at once, so this event fires before the submission coroutine has
        // finished.
        activity.v2(PostActionEvent.PostAction.POST_UPDATED)
    }
}
