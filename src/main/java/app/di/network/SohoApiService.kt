/*
 * Wraps CoreApi endpoints in suspend methods that switch to ioDispatcher and run the call through
 * apiCall, so callers get an ApiResult rather than a thrown exception. Every method passes its own
 * name as the tag that is reported when an HTTP error body cannot be parsed. Cancellation still
 * propagates, because apiCall rethrows it.
 */
package app.di.network

import com.weldalor.seven.network.core.api.CoreApi
import com.weldalor.seven.network.core.models.DeviceNotificationPreferences
import com.weldalor.seven.network.core.models.SendBirdTokenRequest
import com.weldalor.seven.network.core.models.SlotLock
import com.weldalor.seven.network.core.models.TableAvailabilities
import com.weldalor.seven.network.core.models.TableReservation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SohoApiService(
    val api: CoreApi,
    errorReporter: BaseApiRepository.ErrorReporter,
    ioDispatcher: CoroutineDispatcher
) : BaseApiRepository(
    errorReporter, ioDispatcher
) {

    /**
     * Only this method declares its return type. The others infer ApiResult of whatever their
     * CoreApi call returns.
     */
    suspend fun checkTableAvailability(
        venueId: String,
        date: String,
        partySize: Int
    ): ApiResult<List<TableAvailabilities>> = withContext(ioDispatcher) {
        apiCall(
            {
                api.checkTableAvailability(venueId, date, partySize)
            },
            "checkTableAvailability"
        )
    }

    suspend fun cancelTableBooking(bookingId: String) = withContext(ioDispatcher) {
        apiCall(
            {
                api.cancelTableBooking(bookingId)
            },
            "cancelTableBooking"
        )
    }

    suspend fun createReservation(reservation: TableReservation) = withContext(ioDispatcher) {
        apiCall(
            {
                api.createReservation(reservation)
            },
            "createReservation"
        )
    }

    /**
     * Sends a SendBirdTokenRequest built with its default constructor, so callers supply no
     * fields.
     */
    suspend fun getSendBirdProdAccessToken() = withContext(ioDispatcher) {
        apiCall(
            {
                api.getSendBirdProdAccessToken(SendBirdTokenRequest())
            },
            "getSendBirdProdAccessToken"
        )
    }

    suspend fun getTableDetails(tableId: String) = withContext(ioDispatcher) {
        apiCall(
            {
                api.getTableDetails(tableId)
            },
            "getTableDetails"
        )
    }

    /**
     * The tag is lockTable even though the endpoint is lockTableSlot, so error reports name this
     * method.
     */
    suspend fun lockTable(lock: SlotLock) = withContext(ioDispatcher) {
        apiCall(
            {
                api.lockTableSlot(lock)
            },
            "lockTable"
        )
    }

    suspend fun patchDeviceNotificationPrefs(
        preferences: DeviceNotificationPreferences
    ) = withContext(ioDispatcher) {
        apiCall(
            {
                // The id argument comes from the preferences object itself, so that object must
                // carry the right id.
                api.patchDeviceNotificationPreferences(preferences, preferences.id)
            },
            "patchDeviceNotificationPrefs"
        )
    }
}
