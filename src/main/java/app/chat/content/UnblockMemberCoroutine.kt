/*
 * Shows a loading state while the recipient is removed from the block list, shows an error on a
 * failed result, and then returns to idle.
 */
package app.chat.content

import app.base2.UiState
import app.core.result.Result

internal class UnblockMemberCoroutine(private val viewModel: ChatViewModel) {
    suspend fun invoke() {
        viewModel.updateState(UiState.Loading)
        val result = viewModel.mutualConnectionsRepository.removeMemberFromBlockList(viewModel.getRecipientId())
        if (result is Result.Error) {
            viewModel.showError()
        }
        viewModel.updateState(UiState.Idle)
    }
}
