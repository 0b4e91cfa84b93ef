package app.chat.content

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Sends a connection request to the chat's recipient.
 */
internal class SendRequestAction(private val viewModel: ChatViewModel): (() -> Unit) {
    override fun invoke() {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(
            viewModel.dispatcher
        ) {
            SendRequestCoroutine(viewModel).invoke()
        }
    }
}
