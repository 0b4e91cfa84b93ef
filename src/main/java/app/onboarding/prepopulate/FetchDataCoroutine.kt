/*
 * Fetches the account synchronously between Loading and Idle states. A profile found on the
 * account is stored on the view model and loaded on the main thread. A missing profile or an error
 * moves navigation on instead.
 */
package app.onboarding.prepopulate

import androidx.lifecycle.viewModelScope
import app.base2.UiState
import app.core.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun PrepopulateProfileViewModel.fetchData() {
    updateState(UiState.Loading)
    when (val response = getAccount.execute()) {
        is Result.Value -> {
            with(response.value) {
                getProfile()?.let { profile ->
                    this@fetchData.profile = profile
                    viewModelScope.launch(Dispatchers.Main) {
                        // this@with is the fetched account, passed along with its profile.
                        loadProfile(profile, this@with)
                    }
                } ?: kotlin.run {
                    navigation.navigationRouter.proceed()
                }
            }
        }
        is Result.Error -> {
            navigation.navigationRouter.proceed()
        }
        is Result.Loading -> {
        }
    }
    // Idle is set before the launched loadProfile finishes.
    updateState(UiState.Idle)
}
