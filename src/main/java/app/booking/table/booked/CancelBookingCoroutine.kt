/*
 * Cancels the loaded booking through the API on the IO dispatcher, wrapped in loading and idle
 * states. Success sets cancelled to true, while an error code from the server is mapped to a
 * string resource in errorMessageRes. Because it reads booking, it must run only after the details
 * have loaded.
 */
package app.booking.table.booked

import app.di.network.ApiResult
import app.di.network.apiCall
import com.weldalor.seven.R
import kotlinx.coroutines.withContext
import java.util.Locale

internal suspend fun BookedTableDetailsViewModel.cancelBookingInternal() {
    loadingState.showLoading()
    val result = withContext(apiService.ioDispatcher) {
        apiService.apiCall("cancelTableBooking") {
            cancelTableBooking(
                bookingId = booking.bookingId,
            )
        }
    }

    when (result) {
        is ApiResult.Success ->
            cancelled.value = true

        is ApiResult.Error -> {
                // Uses the same code-to-message mapping as the details load.
                errorMessageRes.value = when (result.extractErrorMessage()?.toUpperCase(Locale.ROOT)) {
                    "TABLES_LOCK_ERROR" -> R.string.book_a_table_no_availibility
                    "TABLES_INVALID_PHONE_NUMBER" -> R.string.book_a_table_invalid_phone_number
                    "TABLES_CONFLICTING_BOOKING" -> R.string.book_a_table_conflicting_booking
                    else -> R.string.book_a_table_default_error
                }
            }
        }
    loadingState.showIdle()
}
