package app.base

import androidx.lifecycle.LifecycleOwner
import app.base2.ErrorStateHost

/**
 * Runs [onError] for each error the host's view model posts while [owner] is active.
 */
fun ErrorStateHost.bindErrorState(owner: LifecycleOwner, onError: () -> Unit) {
    viewModel.error.observe(owner) { message ->
        if (message != null) onError()
    }
}
