/*
 * A click action that runs the unblock flow for the recipient in the chat view model's scope.
 */
package app.chat.content

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class UnblockClickAction(private val fragment: ChatContentFragment): (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment.getChatViewModel()) {
            viewModelScope.launch(coroutineContext) {
                UnblockMemberCoroutine(this@with).invoke()
            }
        }
    }
}
