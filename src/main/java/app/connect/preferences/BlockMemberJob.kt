package app.connect.preferences

import app.base2.UiState
import app.core.result.Result

internal suspend fun HousePreferencesViewModel.blockMember() {
    // Loading wraps the call and Idle always follows; a Value result emits a fresh change event.
    setState(UiState.Loading)

    val response = this.repository.getBlockedMembers(this.profile.itemId)

    if (response is Result.Value) {
        this.eventSource.postValue(Any())
    }

    if (response is Result.Error) {
        postGenericError()
    }

    setState(UiState.Idle)
}
