/*
 * Sends the typed text through the view model's message sender and clears the input.
 */
package app.chat.content

import android.view.View
import androidx.lifecycle.viewModelScope
import app.binding.ChatScreenBinding
import kotlinx.coroutines.launch

internal class SendButtonClickListener(
    private val binding: ChatScreenBinding,
    private val fragment: ChatContentFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val message = binding.messageInput.text?.toString().orEmpty()
        // Only empty text is skipped, so whitespace is still sent; a null messageSender sends
        // nothing but still clears the field.
        if (message.isNotEmpty()) {
            with(fragment.getChatViewModel()) {
                messageSender?.let { sender ->
                    viewModelScope.launch(coroutineContext) {
                        SendMessageCoroutine(
                            viewModel = this@with,
                            messageSender = sender,
                            message = message,
                        ).invoke(this@launch)
                    }
                }
            }
            // The text is already held in message, so clearing does not change what gets sent.
            binding.messageInput.setText("")
        }
    }
}
