/*
 * Unblocks the viewed member and shows loading until the call returns. On success it notifies
 * unblockResult observers and refreshes; on error it shows an error.
 */
package app.profile.view

import app.base2.UiState
import app.core.result.Result

internal suspend fun ProfileViewerViewModel.unblockMember() {
    setState(UiState.Loading)
    val result = mutualConnectionsRepository.unblockMember(profileItem.itemId)
    when (result) {
        is Result.Value -> {
            println("onConnectionStatusChanged")
            unblockResult.postValue(Any())
            refresh()
        }
        is Result.Error -> showError()
        else -> Unit
    }
    // Reached after every result, including ones the when ignores.
    setState(UiState.Idle)
}
