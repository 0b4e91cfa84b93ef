/*
 * Asks the service to lock a table slot for the current party size and restaurant, then publishes
 * the lock or an error. Loading starts before the request and stops once the result has been
 * handled. On success the lock is stored in details and details are re-emitted; on error the
 * dialog is shown and the first error code picks a message.
 */
package app.booking.table.lock

import com.weldalor.seven.R
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController
import app.di.network.ApiResult
import com.weldalor.seven.network.core.models.SlotLock
import moe.banana.jsonapi2.HasOne
import java.text.SimpleDateFormat
import java.util.Locale

suspend fun UpdateTableBookingViewModel.lockSlot() {
    loading.start()

    val response = service.lockTable(
        SlotLock(
            bookSlot?.let {
                // A null bookSlot sends a null time; otherwise the slot's minute-precision time
                // string is parsed, throwing ParseException if it doesn't match, and reformatted
                // by formatDate.
                OnboardingHousePreferencesViewController.DefaultImpls.formatDate(
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault()).parse(it.time)
                )
            },
            persons.value,
            HasOne("restaurants", details.restaurantId)
        )
    )
    when (response) {
        is ApiResult.Success -> {
            details.lock = response.data
            detailsLiveData.value = details
        }
        is ApiResult.Error -> {
            val errorResponse = response.response
            errorDialog.value = true
            errorResponse?.apply {
                // Upper-casing with Locale.ROOT makes the match case-insensitive whatever the
                // device locale; a missing or unknown code gets the default error message.
                errorMessage.value = when (errors?.firstOrNull()?.code?.toUpperCase(Locale.ROOT)) {
                    "TABLES_CONFLICTING_BOOKING" -> R.string.book_a_table_conflicting_booking
                    "TABLES_INVALID_PHONE_NUMBER" -> R.string.book_a_table_invalid_phone_number
                    "TABLES_LOCK_ERROR" -> R.string.book_a_table_no_availibility
                    else -> R.string.book_a_table_default_error
                }
            }
        }
    }
    loading.stop()
}
