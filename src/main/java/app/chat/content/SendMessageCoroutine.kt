/*
 * Sends one message through the sender's function and passes any ChannelOperationException to the
 * view model. When the list was empty, it also starts side jobs and then requests a scroll to the
 * bottom.
 */
package app.chat.content

import app.chat.model.ChatHeaderState
import com.weldalor.seven.network.chat.model.ChannelOperationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SendMessageCoroutine(
    private val viewModel: ChatViewModel,
    private val messageSender: ChatHeaderState,
    private val message: String
) {
    suspend fun invoke(scope: CoroutineScope) {
        // A null or empty message list counts as the first message, and both checks below use this
        // single reading.
        val isFirstMessage = viewModel.messages.value.orEmpty().isEmpty()
        if (isFirstMessage) {
            // These jobs run alongside the send, which does not wait for them.
            scope.launch(scope.coroutineContext) {
                messageSender.header.emit(viewModel.getRecipientId())
            }
            scope.launch(scope.coroutineContext) {
                viewModel.mutualConnectionsRepository
                    .addMembersToBlockList(messageSender.header.id, listOf(viewModel.getRecipientId()))
            }
        }
        try {
            messageSender.sendFunction.invoke(message)
        } catch (ex: ChannelOperationException) {
            viewModel.handleError(ex)
        }
        if (isFirstMessage) {
            viewModel.scrollToBottom.call()
        }
    }
}
