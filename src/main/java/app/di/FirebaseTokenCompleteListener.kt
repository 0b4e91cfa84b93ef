/*
 * Receives the result of an FCM token request. A successful token is sent to the backend through
 * the shared API holder in a fire-and-forget coroutine. Any failure, whether getting the token or
 * registering it, is recorded to Crashlytics.
 */
package app.di

import app.di.network.ApiResult
import app.di.network.apiCall
import app.di.network.registerDeviceForFCM
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.weldalor.seven.network.core.models.notification.DeviceRegistration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FirebaseTokenCompleteListener(
    val service: SohoApiHolder,
) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            val token = task.result

            // Register the token with the backend on the IO dispatcher
            CoroutineScope(Dispatchers.IO).launch {
                val apiService = service.sohoApiService

                // Prepare the registration body for the API call
                val registrationDetails = DeviceRegistration(token)
                // Runs the request on the service's own dispatcher, so the IO scope above only
                // hosts the job.
                val result = withContext(apiService.ioDispatcher) {
                    apiService.apiCall({ apiService.registerDeviceForFCM(registrationDetails) }, "registerDeviceForFCM")
                }
                // Only errors are reported; a successful registration needs nothing further.
                if (result is ApiResult.Error) {
                    FirebaseCrashlytics.getInstance().recordException(Throwable(result.message))
                }
            }
        } else {
            // Falls back to a generic Throwable because a failed task may carry no exception.
            val exception = task.exception ?: Throwable("Error getting FCM token")
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }
}
