package app.connect.preferences

import app.core.result.Result

internal suspend fun HousePreferencesViewModel.removeFromConnection() {
    // Without a connection id there is nothing to remove, so no event or dialog is shown.
    val connectionId = profile.connectionId ?: return

    when (val result = repository.removeConnection(connectionId)) {
        // A removal answers with no body, which the client gives as Loading.
        is Result.Value<*>, is Result.Loading -> {
            eventSource.postValue(Any())
        }
        is Result.Error -> {
            postGenericError()
        }
        else -> Unit
    }
}
